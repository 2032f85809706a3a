/*
 * Reserves gaps between the cells of a RecyclerView laid out by GridLayoutManager or
 * StaggeredGridLayoutManager and paints those gaps in one solid color. getItemOffsets splits
 * horizontalSpacing across the columns so every cell loses the same width, and it adds
 * verticalSpacing below each item. When showLastDivider is false, the last row gets no bottom gap.
 * onDrawOver fills the same bottom and right gaps using a ColorDrawable. The constructor is
 * private, so instances come from Builder.build, which reads spacing from dimension resources.
 */
package com.solsalor.yunque.activitys.honor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * 纵向item之间的间隔
     */
    private int verticalSpacing;

    /**
     * 横向item之间的间隔
     */
    private int horizontalSpacing;

    /**
     * 是否显示最后一个item的间隔
     */
    private boolean showLastDivider;

    private Drawable divider;

    /**
     * The remainder childCount % spanCount is the size of a partial last row; a remainder of 0
     * means the last row holds a full spanCount. Example: 10 items in 3 columns leaves 1, so only
     * position 9 is last, while 9 items mark positions 6 to 8. Each item is taken to fill one
     * span.
     */
    private boolean isLastRow(int pos, int spanCount, int childCount) {
        int countRow = childCount % spanCount;
        if (countRow == 0) {
            if (pos >= childCount - spanCount) {
                return true;
            }
        } else {
            if (pos >= childCount - countRow) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据position和spanCount计算item是否处在最后一行（横向StaggeredGrid时为最后一列）
     * @param parent RecyclerView
     * @param pos 当前item的位置
     * @param spanCount 横向item的数量
     * @param childCount item的总数量
     * @return item是否处在最后一行（或最后一列）
     */
    private boolean isLastSpanItem(RecyclerView parent, int pos, int spanCount, int childCount) {
        // Any other layout manager, or none, returns false, so every item keeps its bottom gap.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isLastRow(pos, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isLastRow(pos, spanCount, childCount);
            } else {
                // In a horizontal staggered grid every spanCount-th position counts, e.g.
                // positions 1, 3 and 5 when spanCount is 2.
                return (pos + 1) % spanCount == 0;
            }
        }
        return false;
    }

    /**
     * 绘制横向divider(这里为item之间的间隔，并不是分割线的概念)
     * @param c Canvas
     * @param parent RecyclerView
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // Here i is the index among attached children and childCount is the attached count,
            // not adapter values. A strip is drawn under each child unless the child counts as
            // last and showLastDivider is false.
            if (!isLastSpanItem(parent, i, getSpanCount(parent), childCount) || showLastDivider) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getLeft() - params.leftMargin;
                final int right = child.getRight() + params.rightMargin;
                // The strip fills the bottom gap that getItemOffsets reserves: it starts below the
                // bottom margin, is verticalSpacing tall and spans the child's width including
                // side margins.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + verticalSpacing;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    /**
     * 绘制纵向divider(这里为item之间的间隔，并不是分割线的概念)
     * @param c Canvas
     * @param parent RecyclerView
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildViewHolder(child).getAdapterPosition();
            // Skips the right gap of the last column by adapter position, e.g. positions 2, 5 and
            // 8 with 3 columns.
            if ((position + 1) % getSpanCount(parent) != 0) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getTop() - params.topMargin;
                // The strip runs verticalSpacing past the child's bottom so the corner where a
                // right gap meets a bottom gap is filled too.
                final int bottom = child.getBottom() + params.bottomMargin + verticalSpacing;
                final int left = child.getRight() + params.rightMargin;
                final int right = left + horizontalSpacing;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    /**
     * 获取RecyclerView的列数
     * @param parent RecyclerView
     * @return 列数
     */
    private int getSpanCount(RecyclerView parent) {
        //列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Stays -1 for layout managers other than the two grid types.
        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //列数
        final int spanCount = getSpanCount(parent);
        //item总数
        final int itemCount = parent.getAdapter().getItemCount();
        //当前item的位置
        final int childAdapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // A negative layout position, such as RecyclerView.NO_POSITION, returns without setting
        // any offset.
        if(childAdapterPosition < 0) {
            return;
        }
        //item所在的列
        final int column = childAdapterPosition % spanCount;
        //计算每个条目的左和右的位置，右边 = 间距 -（列+1）* 间距 / 总列数
        int left= horizontalSpacing * column / spanCount;
        // Integer math spreads the spacing evenly. With spacing 30 and 3 columns, columns 0, 1 and
        // 2 get left/right of 0/20, 10/10 and 20/0, so each cell gives up 20 and each pair of
        // neighbours sums to 30.
        int right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        int bottom;
        // Unlike drawing, this judges the last row against the adapter's total item count.
        if (isLastSpanItem(parent, childAdapterPosition, spanCount, itemCount)) {
            bottom = showLastDivider ? verticalSpacing : 0;
        } else {
            bottom = verticalSpacing;
        }
        // Top is always 0; vertical space appears only below items.
        outRect.set(left,0,right,bottom);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Horizontal strips are drawn first and vertical strips on top of them, both above the
        // item views.
        drawHorizontal(c,parent);
        drawVertical(c,parent);
    }

    /**
     * The parameters are (vertical, horizontal) in that order, and build passes them in the same
     * order.
     */
    private GridSpacingItemDecoration(int verticalSpacing, int horizontalSpacing, int color, boolean showLastDivider) {
        this.verticalSpacing = verticalSpacing;
        this.showLastDivider = showLastDivider;
        this.horizontalSpacing = horizontalSpacing;
        // One ColorDrawable serves every strip; each draw sets its bounds just before drawing.
        divider = new ColorDrawable(color);
    }

    public static class Builder {

        private Resources resources;

        private int verticalSpacing;
        private int horizontalSpacing;
        private boolean showLastDivider;
        private int color;
        private Context context;

        /**
         * Defaults are zero spacing, white, and last divider shown; the context's resources are
         * read here, so the context must be non-null.
         */
        public Builder(Context context) {
            this.context = context;
            resources = context.getResources();
            showLastDivider = true;
            horizontalSpacing = 0;
            verticalSpacing = 0;
            color = Color.WHITE;
        }

        /**
         * Each call builds a new decoration from the current values, so one builder can produce
         * several.
         */
        public GridSpacingItemDecoration build() {
            return new GridSpacingItemDecoration(verticalSpacing, horizontalSpacing, color, showLastDivider);
        }

        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * The color is resolved at once; whichever of setColor and setColorRes is called last
         * wins.
         */
        public Builder setColorRes(@ColorRes int colorRes) {
            setColor(ContextCompat.getColor(this.context, colorRes));
            return this;
        }

        /**
         * The dimension is turned into whole pixels when set, and a later call replaces it;
         * setVerticalSpacingRes works the same way.
         */
        public Builder setHorizontalSpacingRes(@DimenRes int horizontalSpacingRes) {
            this.horizontalSpacing = resources.getDimensionPixelSize(horizontalSpacingRes);
            return this;
        }

        public Builder setShowLastDivider(boolean showLastDivider) {
            this.showLastDivider = showLastDivider;
            return this;
        }

        public Builder setVerticalSpacingRes(@DimenRes int verticalSpacingRes) {
            this.verticalSpacing = resources.getDimensionPixelSize(verticalSpacingRes);
            return this;
        }
    }
}
