/*
 * Keeps a running count, in pixels, of how far a vertical list has scrolled from its top. The
 * count grows by the distance each scroll actually consumed. It resets to 0 when a layout ends
 * with the first item fully visible or the list jumps to position 0. Both getters return that
 * count.
 */
package com.solsalor.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical LinearLayoutManager that keeps track of how far the list has been scrolled from its
 * top (in px), e.g. to show a back-to-top button.
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    private int scrolledDistance;

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // Adds the consumed amount rather than the requested dy, so a fling against an edge adds
        // nothing; the sum is clamped at 0, e.g. 30 + (-50) gives 0.
        scrolledDistance = Math.max(0, scrolledDistance + scrolled);
        return scrolled;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (findFirstCompletelyVisibleItemPosition() == 0) {
            scrolledDistance = 0;
        }
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        super.scrollToPositionWithOffset(position, offset);
        if (position == 0) {
            scrolledDistance = 0;
        }
    }

    /** Distance scrolled from the top of the list, in px. */
    public int getScrolledDistance() {
        return scrolledDistance;
    }

    public int getScrollDistance() {
        return scrolledDistance;
    }
}
