/*
 * Adds spacing around RecyclerView items in grid, staggered and linear layouts. getItemOffsets
 * reads the orientation from the layout manager on first use, and also the span count when it was
 * given as -1. It then looks up the item's span index and span size and hands them to
 * applyOffsets. applyOffsets gives every side half the spacing, then the edge predicates widen
 * sides that touch the list border to the full spacing. Vertical and horizontal layouts swap which
 * predicates count rows and which count spans.
 */
package com.solsalor.yunque.activitys.gaoxueya;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
	
	/**
	 * -1 means not yet known; getItemOffsets fills it in once and keeps it, so a later change of
	 * orientation is not picked up.
	 */
	private int orientation = -1;
	/**
	 * The constructor overwrites this; only a value of -1 makes getItemOffsets read it from the
	 * layout manager.
	 */
	private int spanCount = 2;
	private int spacing;
	private int halfSpacing;

	public GridSpacingItemDecoration(Context context, @DimenRes int spacingRes, int spanCount) {
		spacing = context.getResources().getDimensionPixelSize(spacingRes);
		// Integer halving: spacing 16 gives 8 per side, so two neighbours make a 16 gap that
		// matches the outer edges; spacing 15 gives 7, leaving 14 between items against 15 at the
		// edges.
		halfSpacing = spacing / 2;
		this.spanCount = spanCount;
	}

	protected int getSpanIndex4(RecyclerView parent, int pos) {
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
			return lookup.getSpanIndex(pos, spanCount);
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			// Assumes items fill columns in order, e.g. position 5 with 2 spans gives index 1.
			return pos % spanCount;
		} else if (layoutManager instanceof LinearLayoutManager) {
			return 0;
		}
		// -1 for any other layout manager, the same fallback getSpanSize4 and getSpanCount4 use.
		return -1;
	}

	protected int getSpanSize4(RecyclerView parent, int pos) {
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			GridLayoutManager.SpanSizeLookup lookup = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
			return lookup.getSpanSize(pos);
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			return 1;
		} else if (layoutManager instanceof LinearLayoutManager) {
			return 1;
		}
		return -1;
	}

	protected int getOrientation4(RecyclerView parent) {
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof LinearLayoutManager) {
			return ((LinearLayoutManager) layoutManager).getOrientation();
		} else if (layoutManager instanceof GridLayoutManager) {
			return ((GridLayoutManager) layoutManager).getOrientation();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
		}
		// Other managers fall back to 1, the value of the vertical orientation constant.
		return 1;
	}

	protected int getSpanCount4(RecyclerView parent) {
		RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
		if (layoutManager instanceof GridLayoutManager) {
			return ((GridLayoutManager) layoutManager).getSpanCount();
		} else if (layoutManager instanceof StaggeredGridLayoutManager) {
			return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
		} else if (layoutManager instanceof LinearLayoutManager) {
			return 1;
		}
		return -1;
	}

	protected boolean isTopEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
		if (orientation == GridLayoutManager.VERTICAL) {
			// An item is in the first row only when it is among the first spanCount positions and
			// all items up to it fit in one row of spans.
			return pos == 0 || isFirstRowSpan(pos < spanCount, parent, pos);
		} else {
			return spanIndex == 0;
		}
	}

	protected boolean isLeftEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
		if (orientation == GridLayoutManager.VERTICAL) {
			return spanIndex == 0;
		} else {
			return pos == 0 || isFirstRowSpan(pos < spanCount, parent, pos);
		}
	}

	protected boolean isRightEdge(RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
		if (orientation == GridLayoutManager.VERTICAL) {
			return spanIndex + spanSize == spanCount;
		} else {
			return isLastRowSpan(pos >= childCount - spanCount, parent, childCount, pos, spanIndex);
		}
	}

	protected boolean isBottomEdge(RecyclerView parent, int childCount, int pos, int spanSize, int sapnIndex) {
		if (orientation == GridLayoutManager.VERTICAL) {
			return isLastRowSpan(pos >= childCount - spanCount, parent, childCount, pos, sapnIndex);
		} else {
			return (sapnIndex + spanSize) == spanCount;
		}
	}

	/**
	 * Sums span sizes from item 0 through pos, but only when edge is true. With 2 spans and sizes
	 * 1,1, pos 1 sums to 2, which fits, so it is in the first row; if item 0 spans 2, pos 1 sums
	 * to 3 and is not.
	 */
	protected boolean isFirstRowSpan(boolean edge, RecyclerView parent, int pos) {
		int spanCount = 0;
		if (edge) {
			for (int i = pos; i >= 0; i--) {
				spanCount += getSpanSize4(parent, i);
			}
		}
		return edge && spanCount <= this.spanCount;
	}

	/**
	 * Sums span sizes from pos to the end and tests whether they fit in the spans left after
	 * spanIndex. With 2 spans and 5 items, pos 4 at index 0 sums 1, which is within 2, so it is
	 * last; pos 3 at index 1 sums 2, which is above 1, so it is not.
	 */
	protected boolean isLastRowSpan(boolean edge, RecyclerView parent, int childCount, int pos, int spanIndex) {
		int spanCount = 0;
		if (edge) {
			for (int i = pos; i < childCount; i++) {
				spanCount += getSpanSize4(parent, i);
			}
		}
		return edge && spanCount <= (this.spanCount - spanIndex);
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		if (orientation == -1) {
			orientation = getOrientation4(parent);
		}
		if (spanCount == -1) {
			spanCount = getSpanCount4(parent);
		}
		// The count covers all adapter items, not only attached children, because the last-row
		// check scans positions up to the end.
		int childCount = parent.getLayoutManager().getItemCount();
		int pos = parent.getChildAdapterPosition(view);
		int spanSize = getSpanSize4(parent, pos);
		int spanIndex = getSpanIndex4(parent, pos);
		// A span count below 1 leaves the offsets the superclass set.
		if (spanCount < 1) {
			return;
		}

		applyOffsets(outRect, parent, childCount, pos, spanSize, spanIndex);
	}

	protected void applyOffsets(Rect outRect, RecyclerView parent, int childCount, int pos, int spanSize, int spanIndex) {
		outRect.top = halfSpacing;
		outRect.bottom = halfSpacing;
		outRect.left = halfSpacing;
		outRect.right = halfSpacing;

		if (isTopEdge(parent, childCount, pos, spanSize, spanIndex)) {
			outRect.top = spacing;
		}
		if (isLeftEdge(parent, childCount, pos, spanSize, spanIndex)) {
			outRect.left = spacing;
		}
		if (isRightEdge(parent, childCount, pos, spanSize, spanIndex)) {
			outRect.right = spacing;
		}
		if (isBottomEdge(parent, childCount, pos, spanSize, spanIndex)) {
			outRect.bottom = spacing;
		}
	}
}
