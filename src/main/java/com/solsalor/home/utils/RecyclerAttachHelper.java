/*
 * Tells a ScrollNotifier, item by item, whether a RecyclerView row is mostly on screen. attachTo
 * stores the list and the callback and adds a scroll listener that calls reportVisibleItems on
 * scroll state changes and on every scroll. reportVisibleItems gets the first and last visible
 * positions from the layout manager and passes each view in that range to reportItemVisibility.
 * That method reports true when more than half of the item is on screen along the list's
 * orientation and false otherwise. Nothing is reported until attachTo has set the list.
 */
package com.solsalor.home.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 用于RecyclerView添加滚动监听的助手类
 */
public class RecyclerAttachHelper {

    /**
     * Set by attachTo; null until then, which makes reportVisibleItems return at once.
     */
    private RecyclerView recyclerView;

    /**
     * Called without a null check; during reportVisibleItems any exception it raises is caught
     * there.
     */
    private ScrollNotifier callback;

    // 是否追踪View滚到到屏幕内 或 滚出屏幕外的状态
    private boolean trackingEnabled = true;

    public RecyclerAttachHelper() {
        this.trackingEnabled = true;
    }

    /**
     * Takes the smallest start and the largest end across spans; for example, starts {4, 3} and
     * ends {9, 10} give {3, 10}. Both arrays need at least one element.
     */
    private int[] mergeRange(int[] starts, int[] ends) {
        int minStart = starts[0];
        int maxEnd = ends[0];

        for (int i = 1; i < starts.length; i++) {
            if (minStart > starts[i])
                minStart = starts[i];
        }
        for (int i = 1; i < ends.length; i++) {
            if (maxEnd < ends[i])
                maxEnd = ends[i];
        }

        return new int[] {minStart, maxEnd};
    }

    private int[] gridVisibleRange(GridLayoutManager layoutManager) {
        int[] range = new int[2];
        range[0] = layoutManager.findFirstVisibleItemPosition();
        range[1] = layoutManager.findLastVisibleItemPosition();
        return range;
    }

    private int[] linearVisibleRange(LinearLayoutManager layoutManager) {
        int[] range = new int[2];
        range[0] = layoutManager.findFirstVisibleItemPosition();
        range[1] = layoutManager.findLastVisibleItemPosition();
        return range;
    }

    /**
     * Each span reports its own first and last visible positions; mergeRange joins them into one
     * range that covers all spans.
     */
    private int[] staggeredVisibleRange(StaggeredGridLayoutManager layoutManager) {
        int[] starts = new int[layoutManager.getSpanCount()];
        int[] ends = new int[layoutManager.getSpanCount()];

        layoutManager.findFirstVisibleItemPositions(starts);
        layoutManager.findLastVisibleItemPositions(ends);

        return mergeRange(starts, ends);
    }

    /**
     * Views that are null, not shown or fully off screen produce no callback at all, neither true
     * nor false.
     */
    private void reportItemVisibility(View itemView, int position, int orientation) {
        if (itemView == null) {
            return;
        }

        if (itemView.getVisibility() != View.VISIBLE || !itemView.isShown()) {
            return;
        }

        // 判断是否至少有1px在屏幕内，如果完全不在屏幕内，不回调
        Rect rect = new Rect();
        if (!itemView.getGlobalVisibleRect(rect)) {
            return;
        }

        Rect displayFrame = new Rect();
        boolean isVisibleRatioDisplay = itemView.getGlobalVisibleRect(displayFrame);
        boolean isVisibleRatioHalfFromTop = false;
        boolean isVisibleRatioHalfFromLeft = false;
        // The visible part must exceed half the measured size, using integer division: a 300 px
        // wide item needs at least 151 px on screen. If the orientation is neither value, both
        // flags stay false and the item is reported as not visible.
        if (orientation == RecyclerView.HORIZONTAL) {
            isVisibleRatioHalfFromLeft = displayFrame.width() > itemView.getMeasuredWidth() / 2;
        } else if (orientation == RecyclerView.VERTICAL) {
            isVisibleRatioHalfFromTop = displayFrame.height() > itemView.getMeasuredHeight() / 2;
        }

        boolean isVisibleHalfDisplay = isVisibleRatioHalfFromTop || isVisibleRatioHalfFromLeft;
        // Reports true only if the item is on screen, tracking is enabled and more than half is
        // shown; every other item that reaches this point gets false.
        if (isVisibleRatioDisplay && trackingEnabled && isVisibleHalfDisplay) {
            callback.notifyScrollState(true, position);
        } else {
            callback.notifyScrollState(false, position);
        }
    }
    
    /**
     * Can also be called directly to report without waiting for a scroll. Returns without any
     * callback if the list is not attached, is hidden or is entirely off screen.
     */
    public void reportVisibleItems() {
        if (recyclerView == null
                || recyclerView.getVisibility() != View.VISIBLE
                || !recyclerView.isShown()) {
            return;
        }

        // 判断是否至少有1px在屏幕内，如果完全不在屏幕内，不回调
        Rect rect = new Rect();
        if (!recyclerView.getGlobalVisibleRect(rect)) {
            return;
        }

        try {
            int[] range = new int[2];
            // For other layout managers, range stays {0, 0} and orientation stays -1, so only
            // position 0 is checked and, if it is on screen, it is reported as not visible.
            int orientation = -1;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                range = linearVisibleRange((LinearLayoutManager) layoutManager);
                orientation = ((LinearLayoutManager) layoutManager).getOrientation();
            } else if (layoutManager instanceof GridLayoutManager) {
                range = gridVisibleRange((GridLayoutManager) layoutManager);
                orientation = ((GridLayoutManager) layoutManager).getOrientation();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                range = staggeredVisibleRange((StaggeredGridLayoutManager) layoutManager);
                orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            }

            if (range == null || range.length < 2) {
                return;
            }

            // Both ends of the range are inclusive.
            for (int i = range[0]; i <= range[1]; i++) {
                reportItemVisibility(layoutManager.findViewByPosition(i), i, orientation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void attachTo(RecyclerView recyclerView, ScrollNotifier callback) {
        this.callback = callback;
        this.recyclerView = recyclerView;
        // The listener is added only if the list is visible at this moment; the fields are stored
        // either way. Each call adds another listener.
        if (this.recyclerView != null && this.recyclerView.getVisibility() == View.VISIBLE) {
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // These are the three scroll states, so every state change leads to a report.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE
                            || newState == RecyclerView.SCROLL_STATE_DRAGGING
                            || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        reportVisibleItems();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    reportVisibleItems();
                }
            });
        }
    }
}
