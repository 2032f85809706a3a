/*
 * Spaces RecyclerView items evenly: every item gets the spacing on its right, top and bottom, and
 * only the item at position 0 also gets it on the left. With spacing 8, two side-by-side items end
 * up 8 apart rather than 16.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = spacing;
        outRect.top = spacing;
        outRect.bottom = spacing;
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.left = spacing;
        } else {
            outRect.left = 0;
        }
    }
}
