/*
 * Spaces RecyclerView items evenly: each item gets half the gap on its left and right and the full
 * gap below, with the gap given in dp.
 */
package com.solsalor.home.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class DpSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacingDp;
    private Context context;

    public DpSpacingDecoration(Context context, int spacingDp) {
        this.context = context;
        this.spacingDp = spacingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        // Converted on each call using the screen density, e.g. 8 dp at density 2 gives 16 px: 8
        // left, 8 right and 16 bottom, so two side-by-side items end up 16 px apart.
        int spacingPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp, context.getResources().getDisplayMetrics());
        // 水平方向：总间距是 spacingPixels，左右各一半
        outRect.left = outRect.right = spacingPixels / 2;
        // 垂直方向：只在底部留出 spacingPixels
        outRect.bottom = spacingPixels;
    }
}
