/*
 * Sets a top gap for each item: topOffset for all items except the one at adapter position 0,
 * which gets 55 instead. For example, topOffset 20 yields 55, 20, 20 and so on.
 */
package com.solsalor.yunque.activitys.patienteduknowledge;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public class TopSpaceDecoration extends RecyclerView.ItemDecoration {

    private int topOffset;

    public TopSpaceDecoration(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = topOffset;
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 55;
        }
    }
}
