/*
 * Base ExpandableItem that holds a layout, a span size, an optional data value and a growing list
 * of child items, starting collapsed.
 */
package com.solsalor.recycleview;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableMultiItem<T> implements ExpandableItem {
    @LayoutRes
    private final int layoutRes;
    private int spanSize;
    protected T data;
    private boolean expanded;
    protected final List<MultiItem> subItems;
    /**
     * Defaults to null data and a span size of 1 through the chained constructors.
     */
    public ExpandableMultiItem(@LayoutRes int res) {
        this(res,null);
    }

    public ExpandableMultiItem(@LayoutRes int res, T data) {
        this(res,data,1);
    }

    public ExpandableMultiItem(@LayoutRes int res, T data, int spanSize) {
        layoutRes = res;
        this.data = data;
        this.spanSize = spanSize;
        subItems = new ArrayList<>();
        expanded = false;
    }


    /**
     * Null entries are ignored; duplicates are added again.
     */
    public void addItem(MultiItem subItem){
        if (subItem != null){
            subItems.add(subItem);
        }
    }

    /**
     * A null list is ignored, but null elements inside a non-null list are appended as they are.
     */
    public void addSubItems(List<MultiItem> subItems){
        if (subItems != null){
            this.subItems.addAll(subItems);
        }
    }
    @Override
    public void setExpanded(boolean exapnded) {
        this.expanded = exapnded;
    }

    @Override
    public boolean isExpanded() {
        return this.expanded;
    }

    @Override
    public List<MultiItem> getSubItems() {
        // Returns the live list, so callers that edit it change this item's children.
        return subItems;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public int getSpanSize() {
        return spanSize;
    }
}
