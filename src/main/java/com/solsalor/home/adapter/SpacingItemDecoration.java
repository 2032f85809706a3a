/*
 * Computes RecyclerView item offsets from dimension resources for grid, staggered and linear
 * lists. getItemOffsets reads the orientation and span count from the layout manager once and
 * caches them along with a per-span share of the gap. It then passes each item's position, span
 * size and span index to applyOffsets. That method starts from full spacing, clears the sides the
 * edge tests place on the list border, splits the cross-axis gap across spans and may give
 * full-span items the edge spacing.
 */
package com.solsalor.home.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * -1 marks 'not read yet'; getItemOffsets fills both on its first call and never refreshes
     * them, so a later change to the layout manager's orientation or span count is not seen.
     */
    private int orientation = -1;
    private int spanCount = -1;
    private int horizontalSpacing;
    private int verticalSpacing;
    private int edgeSpacing;
    private float spacingRatio;

    public SpacingItemDecoration(Context context, @DimenRes int spacing) {
        this(context, spacing, spacing);
    }

    public SpacingItemDecoration(Context context, @DimenRes int horizontalSpacing, @DimenRes int verticalSpacing) {
        this(context, horizontalSpacing, verticalSpacing, -1);
    }

    public SpacingItemDecoration(Context context, @DimenRes int horizontalSpacing, @DimenRes int verticalSpacing, @DimenRes int edgeSpacing) {
        this.horizontalSpacing = context.getResources().getDimensionPixelSize(horizontalSpacing);
        this.verticalSpacing = context.getResources().getDimensionPixelSize(verticalSpacing);
        // -1 means no edge spacing was given; the field then stays 0 and the full-span adjustment
        // in applyOffsets is skipped.
        if(edgeSpacing != -1)
            this.edgeSpacing = context.getResources().getDimensionPixelSize(edgeSpacing);
    }

    /**
     * Needs spanCount already cached by getItemOffsets. GridLayoutManager is tested before
     * LinearLayoutManager because it extends it; staggered grids use position modulo span count,
     * e.g. position 7 with 3 spans gives 1.
     */
    protected int getSpanIndex2(RecyclerView parent, int pos) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanIndex(pos, spanCount);
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return pos % spanCount;
        }
        else if (layoutManager instanceof LinearLayoutManager) {
            return 0;
        }
        return -1;
    }

    protected int getSpanSize2(RecyclerView parent, int pos) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(pos);
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return 1;
        }
        else if (layoutManager instanceof LinearLayoutManager) {
            return 1;
        }
        return -1;
    }

    /**
     * Grid managers take the first branch since GridLayoutManager extends LinearLayoutManager; a
     * manager of any other type counts as vertical.
     */
    protected int getOrientation2(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        }
        else if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getOrientation();
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        return OrientationHelper.VERTICAL;
    }

    protected int getSpanCount2(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        else if (layoutManager instanceof LinearLayoutManager) {
            return 1;
        }
        return -1;
    }

    /**
     * Horizontally the columns run along the scroll axis, so the left edge is the first column,
     * found with the same first-row test that isTopEdge uses vertically.
     */
    protected boolean isLeftEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
        return orientation == OrientationHelper.VERTICAL
                ? spanIndex == 0
                : pos == 0 || isFirstRowEdge(pos < spanCount, parent, pos);
    }

    protected boolean isRightEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
        return orientation == OrientationHelper.VERTICAL
                ? (spanIndex + spanSize) == spanCount
                : isLastRowEdge(pos >= (childCount - spanCount), parent, childCount, pos, spanIndex);
    }

    protected boolean isTopEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
        return orientation == OrientationHelper.VERTICAL
                ? (pos == 0 || isFirstRowEdge(pos < spanCount, parent, pos))
                : spanIndex == 0;
    }

    // An item is in the first row when the spans of all items up to it fit into one row.
    protected boolean isFirstRowEdge(boolean isFirstRowEnabled, RecyclerView parent, int pos){
        int itemSpanSize = 0;
        if(isFirstRowEnabled){
            // Runs only when pos is below spanCount; e.g. in 3 spans, sizes 2 then 1 sum to 3 at
            // pos 1, so both are in the first row, while sizes 2 then 2 sum to 4 and pos 1 wraps.
            for (int i = pos; i >= 0; i--) {
                itemSpanSize+=getSpanSize2(parent,i);
            }
        }
        return isFirstRowEnabled && itemSpanSize<=spanCount;
    }

    // An item is in the last row when the spans of it and all following items fit into the rest of the row.
    protected boolean isLastRowEdge(boolean isLastRowEnabled, RecyclerView parent, int childCount, int pos, int spanIndex){
        int itemSpanSize = 0;
        if(isLastRowEnabled){
            // Runs only for the last spanCount positions, so it sums at most spanCount sizes. E.g.
            // 7 single-span items in 3 spans: pos 6 at index 0 sums 1, not above 3, so it is in
            // the last row; pos 4 at index 1 sums 3, above 2, so it is not.
            for (int i = pos; i < childCount; i++) {
                itemSpanSize+=getSpanSize2(parent,i);
            }
        }
        return isLastRowEnabled && itemSpanSize<=spanCount-spanIndex;
    }

    protected boolean isBottomEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
        if(orientation == OrientationHelper.VERTICAL)
            return isLastRowEdge(pos >= childCount - spanCount, parent, childCount, pos, spanIndex);
        else
            return (spanIndex + spanSize) == spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if(orientation == -1)
            orientation = getOrientation2(parent);
        if(spanCount == -1)
            spanCount = getSpanCount2(parent);
        // Integer division happens before the float store: 30 px over 3 spans gives 10, and 32 px
        // also gives 10.
        if(spacingRatio == 0f) {
            if(orientation == OrientationHelper.VERTICAL)
                spacingRatio = horizontalSpacing / spanCount;
            else
                spacingRatio = verticalSpacing / spanCount;
        }
        int childCount = parent.getLayoutManager().getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        int spanSize = getSpanSize2(parent, pos);
        int spanIndex = getSpanIndex2(parent, pos);

        // Reached for managers of unknown type, whose span count is -1; the rect then keeps what
        // the superclass set.
        if(spanCount < 1)
            return;

        applyOffsets(outRect, parent, childCount, pos, spanSize, spanIndex);
    }

    protected void applyOffsets(Rect outRect, RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
        // Baseline: full spacing on both cross-axis sides and on the trailing main-axis side; the
        // edge tests below then zero any side lying on the list border.
        if(this.orientation == OrientationHelper.VERTICAL)
            outRect.set(horizontalSpacing, 0, horizontalSpacing, verticalSpacing);
        else
            outRect.set(0, verticalSpacing, horizontalSpacing, verticalSpacing);

        if(isTopEdge(parent, childCount, pos, spanSize, spanIndex))
            outRect.top = 0;
        if(isLeftEdge(parent, childCount, pos, spanSize, spanIndex))
            outRect.left = 0;
        if(isRightEdge(parent, childCount, pos, spanSize, spanIndex))
            outRect.right = 0;
        if(isBottomEdge(parent, childCount, pos, spanSize, spanIndex))
            outRect.bottom = 0;

        // Cross-axis sides are recomputed from the span index, replacing the edge results there.
        // With 30 px and 3 spans (ratio 10): index 0 gets 0 and 20, index 1 gets 10 and 10, index
        // 2 gets 20 and 0, so neighbours sit 30 px apart and the outer sides are 0.
        if(orientation == OrientationHelper.VERTICAL) {
            outRect.left = (int) (spanIndex * spacingRatio);
            outRect.right = (int) ((spanCount - spanIndex - spanSize) * spacingRatio);
        }
        else {
            outRect.top = (int) (spanIndex * spacingRatio);
            outRect.bottom = (int) ((spanCount - spanIndex - spanSize) * spacingRatio);
        }

        // A full-span item whose trailing main-axis side (bottom when vertical, right when
        // horizontal) is still non-zero gets edgeSpacing there instead of the regular gap.
        if((edgeSpacing > 0) && (spanSize == spanCount)) {
            if(orientation == OrientationHelper.VERTICAL && outRect.bottom > 0)
                outRect.bottom = edgeSpacing;
            else if(orientation == OrientationHelper.HORIZONTAL && outRect.right > 0)
                outRect.right = edgeSpacing;
        }
    }
}
