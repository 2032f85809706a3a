/*
 * Base for list rows that can expand: it holds a layout resource, an optional payload of type T, a
 * span size and a mutable list of child rows, and answers the ExpandableEntity queries from those
 * fields. The two shorter constructors chain to the full one, so data defaults to null and span
 * size to 1, and every instance starts collapsed with an empty child list.
 */
package com.solsalor.recycleview;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableItem2<T> implements ExpandableEntity {
    @LayoutRes private final int layoutRes;
    protected T data;
    protected final List<ItemEntity> subItems;
    private boolean expanded;
    private int spanSize;

    public AbstractExpandableItem2(@LayoutRes int layoutRes) {
        this(layoutRes, null);
    }

    public AbstractExpandableItem2(@LayoutRes int layoutRes, T data) {
        this(layoutRes, data, 1);
    }

    public AbstractExpandableItem2(@LayoutRes int layoutRes, T data, int spanSize) {
        this.layoutRes = layoutRes;
        this.data = data;
        this.spanSize = spanSize;
        subItems = new ArrayList<>();
        expanded = false;
    }

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * A null argument is ignored rather than added; the list's own ordering keeps the order of the
     * calls.
     */
    public void addSubItem(ItemEntity item) {
        if(item != null) {
            subItems.add(item);
        }
    }

    public void addSubItems(List<ItemEntity> items) {
        if(items != null) {
            subItems.addAll(items);
        }
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }

    @Override
    public List<ItemEntity> getSubItems() {
        // Returns the live list itself, so changes made by the caller change this item's children.
        return subItems;
    }

}
