/*
 * Spaces RecyclerView items with right, top and bottom gaps, adding a left gap only before the
 * first item.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    private int spacing;
    public SpacingItemDecoration2(int spacing) {
        this.spacing=spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.right=spacing;
            outRect.top=spacing;
            outRect.bottom=spacing;
            // With spacing 8, item 0 gets left 8 and the others 0, so inner gaps stay 8, not 16.
            outRect.left=parent.getChildLayoutPosition(view)==0?spacing:0;
    }
}
