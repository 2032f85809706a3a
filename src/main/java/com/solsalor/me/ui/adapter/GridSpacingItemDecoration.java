/*
 * Adds spacing around RecyclerView items laid out by a grid, staggered-grid or linear layout
 * manager, with the sizes read from dimension resources. On its first getItemOffsets call it
 * stores the orientation and span count from the parent's layout manager, along with a per-span
 * spacing step. applyOffsets then combines the edge checks with a step-based split, so items share
 * the gap evenly whatever span they sit in. Span size and index come from getSpanSize3 and
 * getSpanIndex3, and the first-row and last-row checks add up span sizes over neighbouring
 * positions. Full-span items can get an optional extra gap.
 */
package com.solsalor.me.ui.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Grid spacing item decoration
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * -1 marks orientation and span count as not yet read; getItemOffsets fills them once and
     * keeps them, so a later change of layout manager is not picked up.
     */
    private int orientation = -1;
    private int spanCount = -1;
    private int horizontalSpacing;
    private int verticalSpacing;
    private int lastSpacing;
    /**
     * Share of the cross-axis spacing given to each span; it stays 0 until getItemOffsets first
     * computes it.
     */
    private float spacingStep;

    public GridSpacingItemDecoration(Context context, @DimenRes int horizontalSpacingId, @DimenRes int verticalSpacingId) {
        this(context, horizontalSpacingId, verticalSpacingId, -1);
    }

    public GridSpacingItemDecoration(Context context, @DimenRes int horizontalSpacingId, @DimenRes int verticalSpacingId,@DimenRes int lastSpacingId) {
        horizontalSpacing = context.getResources().getDimensionPixelSize(horizontalSpacingId);
        verticalSpacing = context.getResources().getDimensionPixelSize(verticalSpacingId);
        // A lastSpacingId of -1, as the three-argument constructor passes, leaves lastSpacing at
        // 0, which turns off the full-span extra gap in applyOffsets.
        if(lastSpacingId != -1){
            lastSpacing = context.getResources().getDimensionPixelSize(lastSpacingId);
        }
    }

    /**
     * Returns the span an item starts in: the grid's span lookup, a modulo estimate for staggered
     * grids, 0 for plain lists, and -1 otherwise. GridLayoutManager is tested before
     * LinearLayoutManager because it is a subclass of it.
     */
    protected int getSpanIndex3(RecyclerView parent, int pos) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanIndex(pos, spanCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return pos % spanCount;
        } else if(layoutManager instanceof LinearLayoutManager){
            return 0;
        }

        return -1;
    }

    protected int getSpanSize3(RecyclerView parent, int pos) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(pos);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return 1;
        } else if(layoutManager instanceof LinearLayoutManager){
            return 1;
        }

        return -1;
    }

    protected int getOrientation3(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        // GridLayoutManager extends LinearLayoutManager, so grids are answered here and the next
        // branch is not reached; unknown managers fall back to vertical.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }

        return RecyclerView.VERTICAL;
    }

    protected int getSpanCount3(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }else if(layoutManager instanceof LinearLayoutManager){
            return  1 ;
        }

        return -1;
    }

    protected boolean isLeftEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
        if (orientation == RecyclerView.VERTICAL) {
            return spanIndex == 0;
        } else {
            return pos == 0 || isInFirstRow(pos < spanCount, parent, pos);
        }
    }

    protected boolean isTopEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
        if (orientation == RecyclerView.VERTICAL) {
            return pos == 0 || isInFirstRow(pos < spanCount, parent, pos);
        } else {
            return spanIndex == 0;
        }
    }

    protected boolean isRightEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
        if (orientation == RecyclerView.VERTICAL) {
            return (spanIndex + spanSize) == spanCount;
        } else {
            return isInLastRow(pos >= childCount - spanCount, parent, childCount, pos, spanIndex);
        }
    }

    protected boolean isBottomEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
        if (orientation == RecyclerView.VERTICAL) {
            return isInLastRow(pos >= childCount - spanCount, parent, childCount, pos, spanIndex);
        } else {
            return (spanIndex + spanSize) == spanCount;
        }
    }

    /**
     * True when every item from 0 to pos fits on one line, found by summing span sizes backwards;
     * with spanCount 3 and sizes 1, 1, 2, pos 2 sums to 4, so it starts a second row.
     */
    protected boolean isInFirstRow(boolean check, RecyclerView parent, int pos) {
        int lineSize = 0;
        if (check) {
            for (int i = pos; i >= 0; i--) {
                lineSize += getSpanSize3(parent, i);
            }
        }

        return check && lineSize <= spanCount;
    }

    /**
     * True when the items from pos to the end fit in the spans left on pos's line; with spanCount
     * 3, an item at spanIndex 1 followed by one more size-1 item sums to 2, which is at most 2, so
     * it is in the last row.
     */
    protected boolean isInLastRow(boolean check, RecyclerView parent, int childCount, int pos, int spanIndex) {
        int lineSize = 0;
        if (check) {
            for (int i = pos; i < childCount; i++) {
                lineSize += getSpanSize3(parent, i);
            }
        }

        return check && lineSize <= (spanCount - spanIndex);
    }

    protected void applyOffsets(Rect outRect, RecyclerView parent, int childCount, int pos, int spanSize,int spanIndex){
        // Starts with spacing on both cross-axis sides and after the item along the scroll axis;
        // the edge checks below then zero the sides that touch the list's border.
        if(orientation == RecyclerView.VERTICAL){
            outRect.set(horizontalSpacing, 0,horizontalSpacing,verticalSpacing);
        }else{
            outRect.set(0, verticalSpacing, horizontalSpacing,verticalSpacing);
        }

        if(isTopEdge(parent,childCount,pos,spanSize,spanIndex)){
            outRect.top = 0;
        }
        if(isLeftEdge(parent,childCount,pos,spanSize,spanIndex)){
            outRect.left = 0;
        }
        if(isRightEdge(parent,childCount,pos,spanSize,spanIndex)){
            outRect.right = 0;
        }
        if(isBottomEdge(parent,childCount,pos,spanSize,spanIndex)){
            outRect.bottom = 0;
        }

        // Replaces the cross-axis values chosen above with an even split. With horizontalSpacing
        // 30 and spanCount 3 the step is 10, so spans 0, 1 and 2 get (left, right) of (0, 20),
        // (10, 10) and (20, 0). Each gap between neighbours then totals 30, and the outer edges
        // get nothing.
        if (orientation == RecyclerView.VERTICAL) {
            outRect.left = (int)(spanIndex * spacingStep);
            outRect.right = (int)((spanCount - spanIndex - spanSize) *spacingStep);
        } else {
            outRect.top =  (int)(spanIndex *spacingStep);
            outRect.bottom = (int)((spanCount - spanIndex - spanSize) *spacingStep);
        }

        // A full-span item that still has a trailing gap in the scroll direction gets lastSpacing
        // in place of that gap.
        if(lastSpacing > 0 && spanSize == spanCount){
            if(orientation == RecyclerView.VERTICAL && outRect.bottom > 0){
                outRect.bottom = lastSpacing;
            }else if(orientation == RecyclerView.HORIZONTAL && outRect.right > 0){
                outRect.right = lastSpacing;
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call sets outRect to all zeros, so every value below starts from zero.
        super.getItemOffsets(outRect, view, parent, state);
        if(orientation  == -1){
            orientation = getOrientation3(parent);
        }
        if(spanCount == -1){
            spanCount = getSpanCount3(parent);
        }

        // Integer division of the spacing by the span count, done once and kept, since spanCount
        // was filled just above.
        if(spacingStep == 0){
            if(orientation == RecyclerView.VERTICAL){
                spacingStep = horizontalSpacing/spanCount;
            }else {
                spacingStep = verticalSpacing/spanCount;
            }
        }

        // childCount is the adapter's total item count, not the number of attached views, so the
        // last-row check sees the whole list.
        int childCount = parent.getLayoutManager().getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        int spanSize = getSpanSize3(parent, pos);
        int spanIndex = getSpanIndex3(parent,pos);

        // Unknown layout managers yield a spanCount of -1 and get no offsets beyond the zeros set
        // above.
        if(spanCount < 1) return;

        applyOffsets(outRect,parent,childCount,pos,spanSize,spanIndex);
    }
}
