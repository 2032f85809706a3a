/*
 * Draws a solid-colour divider after RecyclerView items. getItemOffsets reserves dividerSize
 * pixels to the right of each item in horizontal mode, or below it in vertical mode, and onDraw
 * paints the colour drawable into that gap. The draw bounds are kept in fields and rewritten on
 * each onDraw pass. An optional drawStart inset, set only by the five-argument constructor, gives
 * where vertical dividers begin or, in horizontal mode, the fixed x of every divider.
 */
package com.solsalor.recycleview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public class ColorDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int dividerSize;
    private final int orientation;
    int drawStart;
    int drawRight;
    int drawTop;
    int drawBottom;

    public ColorDividerItemDecoration(Resources resources, @ColorRes int dividerColor,@DimenRes int dividerSizeId,
                                      int orientation) {

        divider = new ColorDrawable(resources.getColor(dividerColor));
        dividerSize = resources.getDimensionPixelSize(dividerSizeId);
        this.orientation = orientation;
    }
    /**
     * drawStartId is read as a pixel offset; the other constructor leaves drawStart at 0, so
     * divider positions follow the children.
     */
    public ColorDividerItemDecoration(Resources resources, @ColorRes int dividerColor,@DimenRes int drawStartId,
                                      @DimenRes int dividerSizeId,
                                      int orientation) {

        divider = new ColorDrawable(resources.getColor(dividerColor));
        dividerSize = resources.getDimensionPixelSize(dividerSizeId);
        this.drawStart = resources.getDimensionPixelSize(drawStartId);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.HORIZONTAL) {
            drawTop = parent.getPaddingTop();
            drawBottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            // Stops before the last attached child, so nothing is painted after it, though its
            // offset is still reserved.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = drawStart;
                // A drawStart of 0 or less puts the divider just past the child's right margin;
                // otherwise every divider is drawn at the same x.
                if (left <= 0) {
                    left = child.getRight() + params.rightMargin;
                }
                drawRight = left + dividerSize;
                divider.setBounds(left, drawTop, drawRight, drawBottom);
                divider.draw(c);
            }
        } else {
            // Written into the field on the first pass; later passes keep this padding value even
            // if the padding changes.
            if (drawStart <= 0) {
                drawStart = parent.getPaddingLeft();
            }
            drawRight = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                drawTop = child.getBottom() + params.bottomMargin;
                drawBottom = drawTop + dividerSize;
                divider.setBounds(drawStart, drawTop, drawRight, drawBottom);
                divider.draw(c);
            }
        }
    }
}
