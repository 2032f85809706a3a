/*
 * A smooth scroller that always aligns the target view's start edge with the list's start,
 * vertically and horizontally, whatever the scroll direction.
 */
package com.solsalor.yunque.activitys.honor;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class NoSnapScroller extends LinearSmoothScroller {
    public NoSnapScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
