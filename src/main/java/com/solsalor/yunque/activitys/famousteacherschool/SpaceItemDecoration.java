/*
 * Item decoration that pads every item of a RecyclerView by the same four pixel values, fixed in
 * the constructor. It only reserves space and draws nothing.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item of a list the same spacing (px) on each side.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // There is no position check, so first and last items get the same offsets. Neighbours end
        // up top plus bottom apart: with 8 and 8 the gap is 16 px.
        outRect.set(left, top, right, bottom);
    }
}
