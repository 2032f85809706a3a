/*
 * Draws a drawable divider under each visible row of a RecyclerView except the last two rows. Each
 * divider starts at the row's sub_name view and runs to the list's right edge. Dividers are
 * painted over the rows and reserve no space of their own.
 */
package com.solsalor.yunque.activitys.famousteacherschool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solsalor.yunque.R;

public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {


    private Drawable dividerDrawable;

    public DrawableDividerDecoration(Context context, Drawable drawable) {
        if(drawable == null){
            throw new IllegalArgumentException("Drawable cannot be null");
        }

        dividerDrawable = drawable;
    }

    public void drawDividers(Canvas c, RecyclerView parent, RecyclerView.State state){
        int dividerRight = parent.getWidth();

        // No divider is drawn under the last two items
        int adapterCount = state.getItemCount() - 2;
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The check uses adapter positions, not child indexes: with 10 items adapterCount is
            // 8, so positions 0 to 7 get a divider and 8 and 9 do not.
            if(parent.getChildAdapterPosition(child) < adapterCount){
                // Every row must contain a sub_name view; its left edge inside the row sets where
                // the divider starts.
                View viewById = child.findViewById(R.id.sub_name);
                int left = viewById.getLeft();

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider begins just below the row's bottom margin and is as tall as the
                // drawable's intrinsic height.
                int top = child.getBottom() + layoutParams.bottomMargin;
                int bottom = top + dividerDrawable.getIntrinsicHeight();

                dividerDrawable.setBounds(left, top, dividerRight, bottom);
                dividerDrawable.draw(c);
            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No space is reserved, so the divider overlaps what lies below the row; it is drawn in
        // onDrawOver so the rows do not hide it.
        outRect.set(0, 0, 0, 0);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawDividers(c, parent, state);
    }
}
