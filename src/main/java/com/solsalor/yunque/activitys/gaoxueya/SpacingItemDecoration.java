/*
 * Computes per-item offsets for a RecyclerView so every item gets half the spacing on each side
 * and items on an outer edge get the full spacing there, making gaps between items equal to the
 * margin around the list. getItemOffsets resolves and caches the orientation and, when asked to,
 * the span count from the layout manager, then finds the item's position, span size and column.
 * applyOffsets asks four edge tests which sides to widen. The tests swap roles with orientation:
 * in a vertical list columns decide left and right while row groups decide top and bottom, and the
 * reverse holds in a horizontal one.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Taken from the constructor; a value of -1 makes getItemOffsets read it from the layout
     * manager, and once a real count is read it is kept.
     */
    private int spanCount;
    private int spacing; // 间距 px
    private int halfSpacing; // 间距的一半 px
    /**
     * -1 until the first getItemOffsets call reads it from the layout manager; after that it is
     * kept for the life of the decoration.
     */
    private int orientation;

    /**
     * @param spacingDp 间距的尺寸资源
     * @param spanCount RecyclerView的列数
     */
    public SpacingItemDecoration(Context context, @DimenRes int spacingDp, int spanCount) {
        this.orientation = -1;
        this.spanCount = 2;
        this.spacing = context.getResources().getDimensionPixelSize(spacingDp);
        this.halfSpacing = this.spacing / 2 ;
        this.spanCount = spanCount;
    }

    protected int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager is tested before LinearLayoutManager because it extends it; in the
        // other order every grid would report one column.
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        } else if (layoutManager instanceof LinearLayoutManager) {
            spanCount = 1;
        }

        return spanCount;
    }

    protected int getSpanSize(RecyclerView parent, int childPos) {
        // 占的列数
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Grid span sizes come from the SpanSizeLookup, so a header across both of 2 columns
            // reports 2; staggered and linear layouts count 1 per item, and an unknown layout
            // manager gives -1.
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanSize(childPos);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return 1;
        } else if (layoutManager instanceof LinearLayoutManager) {
            return 1;
        }

        return -1;
    }

    protected void applyOffsets(Rect outRect, RecyclerView parent, int itemCount, int childPos, int spanSize, int spanIndex) {
        // Each side starts at half the spacing so two neighbours add up to one full spacing: with
        // spacing 20 px, side-by-side items are 10 + 10 = 20 px apart and 20 px from the outer
        // edge.
        outRect.top = halfSpacing;
        outRect.bottom = halfSpacing;
        outRect.left = halfSpacing;
        outRect.right = halfSpacing;

        // 顶端
        if (isTopEdge(parent, itemCount, childPos, spanSize, spanIndex)) {
            outRect.top = spacing;
        }
        // 最左
        if (isLeftEdge(parent, itemCount, childPos, spanSize, spanIndex)) {
            outRect.left = spacing;
        }

        // 最右
        if (isRightEdge(parent, itemCount, childPos, spanSize, spanIndex)) {
            outRect.right = spacing;
        }

        // 最底
        if (isBottomEdge(parent, itemCount, childPos, spanSize, spanIndex)) {
            outRect.bottom = spacing;
        }
    }

    protected int getOrientation(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // linearLayoutManager
            return ((LinearLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof GridLayoutManager) {
            // gridLayoutManager
            return ((GridLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // staggeredGridLayoutManager
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }

        return RecyclerView.VERTICAL;
    }

    protected int getSpanIndex(RecyclerView parent, int pos) {
        //列的位置
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            // The grid column comes from the lookup with the stored spanCount; for staggered
            // layouts it is taken as pos modulo spanCount, so position 5 with 2 spans gives 1.
            return ((GridLayoutManager) layoutManager).getSpanSizeLookup().getSpanIndex(pos, spanCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return pos % spanCount;
        } else if (layoutManager instanceof LinearLayoutManager) {
            return 0;
        }

        return -1;
    }

    protected boolean isRightEdge(RecyclerView parent, int itemCount, int childPos, int spanSize, int spanIndex) {
        boolean isEdge;

        if (orientation == RecyclerView.VERTICAL) {
            // In a vertical list an item touches the right edge when it ends in the last column:
            // with 2 columns, spanIndex 1 and spanSize 1 give 1 + 1 = 2.
            isEdge = spanIndex + spanSize == spanCount;
        } else {
            isEdge = isLastGroup(childPos >= itemCount - spanCount, parent, itemCount, childPos, spanIndex);
        }

        return isEdge;
    }

    protected boolean isBottomEdge(RecyclerView parent, int itemCount, int childPos, int spanSize, int spanIndex) {
        // 最底
        boolean isEdge;

        if (orientation == RecyclerView.VERTICAL) {
            // childPos >= itemCount - spanCount only pre-filters; isLastGroup confirms it from the
            // actual span sizes.
            isEdge = isLastGroup(childPos >= itemCount - spanCount, parent, itemCount, childPos, spanIndex);
        } else {
            isEdge = spanIndex + spanSize == spanCount;
        }

        return isEdge;
    }

    protected boolean isTopEdge(RecyclerView parent, int itemCount, int childPos, int spanSize, int spanIndex) {
        // 顶端
        boolean isEdge;

        if (orientation == RecyclerView.VERTICAL) {
            isEdge = childPos == 0 || isFirstGroup(childPos < spanCount, parent, childPos);
        } else {
            isEdge = spanIndex == 0;
        }

        return isEdge;
    }


    protected boolean isLeftEdge(RecyclerView parent, int itemCount, int childPos, int spanSize, int spanIndex) {
        boolean isEdge;

        if (orientation == RecyclerView.VERTICAL) {
            isEdge = spanIndex == 0;
        } else {
            isEdge = childPos == 0 || isFirstGroup(childPos < spanCount, parent, childPos);
        }

        return isEdge;
    }

    /**
     * @param top  初步判断 top 值
     * @param pos  current position
     * @return true 为第一组
     */
    protected boolean isFirstGroup(boolean top, RecyclerView parent, int pos) {
        // Sums span sizes from pos back to position 0; the item is in the first row only if that
        // total fits in one row. With 2 columns and sizes of 1, position 1 sums to 2 and passes;
        // if position 0 spans both columns, position 1 sums to 3 and fails.
        if (!top) {
            return false;
        }

        int span = 0;
        while (pos >= 0) {
            span += getSpanSize(parent, pos);
            //规定位置之前的总和
            pos--;
        }
        return top && span <= spanCount;
    }

    /**
     * @param bottom 初步判断 bottom 值
     * @return true 为最后一组
     */
    protected boolean isLastGroup(boolean bottom, RecyclerView parent, int itemCount, int pos, int spanIndex) {
        // Sums span sizes from pos to the last item and compares with the columns left from
        // spanIndex. With 5 single-span items in 2 columns, position 4 sums to 1 against 2 - 0 and
        // is last; position 3 sums to 2 against 2 - 1 and is not, since item 4 sits on a row
        // below.
        if (!bottom) {
            return false;
        }

        int span = 0;
        while (pos < itemCount) {
            span += getSpanSize(parent, pos);
            //规定位置之后的总和
            pos++;
        }

        return bottom && span <= spanCount - spanIndex;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (orientation == -1) {
            orientation = getOrientation(parent);
        }

        if (spanCount == -1) {
            spanCount = getSpanCount(parent);
        }

        int itemCount = parent.getLayoutManager().getItemCount();
        int childPos = parent.getChildAdapterPosition(view);
        int spanSize = getSpanSize(parent, childPos);
        int spanIndex = getSpanIndex(parent, childPos);
        // With no span count found, as for an unknown layout manager, applyOffsets is skipped and
        // the offsets stay as the superclass set them.
        if (spanCount < 1) {
            return;
        }

        applyOffsets(outRect, parent, itemCount, childPos, spanSize, spanIndex);
    }
}
