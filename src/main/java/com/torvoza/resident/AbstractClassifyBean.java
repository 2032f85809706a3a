/*
 * Base for the expandable group rows of a list. Each subclass supplies an id, name and count for
 * its group, while this class holds the child items, a load-complete flag and an arrow icon that
 * follows the expanded state. The LEVEL constants serve as the item types shared by the group,
 * patient, load-more and character rows.
 */
package com.torvoza.resident;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.netease.nim.uikit.R;
import com.solsalor.common.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractClassifyBean<T> extends AbstractExpandableItem<T> {
    public static final int LEVEL_CLASSIFY = 0;
    public static final int LEVEL_PATIENT = 1;
    public static final int LEVEL_LOAD_MORE = 2;
    public static final int LEVEL_CHAR = 3;

    /**
     * Callers set this once a group has no more children to fetch; nothing here reads it.
     */
    private boolean loadComplete;

    /**
     * Starts as the right-pointing drawable, which matches a group that has not been expanded.
     */
    private int icon = R.drawable.ic_right_full_gray_group;

    public abstract long getClassifyId();

    public abstract String getClassifyName();

    public abstract int getClassifyCount();

    /**
     * Inserts newItems before the current last child, so the last child stays last: children
     * [a,b,c] plus [x,y] give [a,b,x,y,c], and with no children the index clamps to 0. The same
     * items go into copyItems at position only when copyItems is non-null and CommonUtils.isValid
     * accepts it. In that case the return is newItems.size(); otherwise it is 0, including for
     * empty newItems.
     */
    public int addSubItems(List<T> newItems, @Nullable List<T> copyItems, int position) {
        if (mSubItems == null) {
            mSubItems = new ArrayList<>();
        }
        int addCts = 0;
        if (!CommonUtils.isEmpty(newItems)) {
            mSubItems.addAll(Math.max(0, mSubItems.size() - 1), newItems);
            if (copyItems != null && CommonUtils.isValid(copyItems, position)) {
                copyItems.addAll(position, newItems);
                addCts += newItems.size();
            }
        }
        return addCts;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Returns null when there are no children.
     */
    public T getLastSub() {
        if (CommonUtils.isEmpty(mSubItems)) return null;
        return mSubItems.get(mSubItems.size() - 1);
    }

    public boolean isLoadComplete() {
        return loadComplete;
    }

    @Override
    public void setExpanded(boolean expanded) {
        // The base records the state first, then the icon becomes the down arrow when expanded and
        // the right arrow when collapsed.
        super.setExpanded(expanded);
        if (expanded) {
            icon = R.drawable.ic_down_full_gray_group;
        } else {
            icon = R.drawable.ic_right_full_gray_group;
        }
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }
}
