/*
 * Item decoration that reserves dividerSize pixels after each item and paints a solid color strip
 * into that gap. The gap goes to the right in horizontal lists and below items in vertical ones.
 * getItemOffsets makes the room and onDraw paints between visible children. onDraw reuses the top,
 * bottom, left and right fields as scratch state, and left also holds an optional start inset.
 */
package com.solsalor.recycleview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * Description :  分隔线
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int dividerSize;
    private final int orientation;


    int top;
    int bottom;
    int left;
    int right;



    public DividerItemDecoration2(Resources res, @ColorRes int colorRes, @DimenRes int dimenRes, int orientation) {
        this.divider = new ColorDrawable(res.getColor(colorRes));
        this.dividerSize = res.getDimensionPixelSize(dimenRes);
        this.orientation = orientation;
    }

    /**
     * start is the dimension used as the inset stored in left; the other constructor leaves left
     * at 0, which onDraw treats as unset.
     */
    public DividerItemDecoration2(Resources res, @ColorRes int colorRes, @DimenRes int start, @DimenRes int dimenRes, int orientation) {
        this.divider = new ColorDrawable(res.getColor(colorRes));
        this.dividerSize = res.getDimensionPixelSize(dimenRes);
        this.left = res.getDimensionPixelSize(start);
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.HORIZONTAL) {
            // Every item gets the gap, including the last one, although onDraw never paints after
            // the last visible child.
            outRect.set(0, 0, dividerSize, 0);
        } else {
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (orientation == RecyclerView.HORIZONTAL) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            // Stops one short of the child count so no divider follows the last visible child.
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // A start inset, when given, places every divider; otherwise each one sits at its
                // own child's right edge.
                int start = left;
                if (start <= 0) {
                    start = child.getRight() + params.rightMargin;
                }
                right = start + dividerSize;
                divider.setBounds(start, top, right, bottom);
                divider.draw(canvas);
            }
        } else {
            // Falls back to the left padding and stores it in left, so later draws reuse it.
            if (left <= 0) {
                left = parent.getPaddingLeft();
            }
            right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount - 1; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Example: a child with bottom 300, bottomMargin 8 and a dividerSize of 2 gets a
                // strip from y 308 to 310.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerSize;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }
}
