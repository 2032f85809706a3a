/*
 * Snaps a horizontal RecyclerView so that an item's start edge lines up with the list's start
 * padding. findSnapView picks the first visible item when at least half of it shows and otherwise
 * the next one, and it gives no target once the last item is fully visible.
 * calculateDistanceToFinalSnap turns the chosen view into a horizontal offset, while
 * findTargetSnapPosition uses the fling velocity and the average child width to estimate how many
 * items to jump. createSnapScroller builds the decelerating scroller that carries out a fling
 * snap, using the RecyclerView stored in attachToRecyclerView.
 */
package com.solsalor.home.utils;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * RecyclerView水平方向把Item对齐到左侧的SnapHelper
 */
public class RecyclerSnapHelper extends SnapHelper {

    /**
     * Stored in attachToRecyclerView; the snap scroller reads its context and its current layout
     * manager.
     */
    private RecyclerView recyclerView;
    /**
     * Created from the first layout manager passed to getHorizontalHelper and reused on every
     * later call.
     */
    private OrientationHelper orientationHelper;

    /**
     * Positive when the item starts past the padding: a start of 120 with 16 px of padding gives
     * 104 px to scroll forward.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }

    // 第一个可见Item居于RecyclerView左侧，有多少Item就有多少个滚动点
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // Only x is filled in; out[1] stays 0, so nothing is ever snapped vertically.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        return out;
    }

    @Nullable
    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Without scroll vectors there is no snap scroller, and SnapHelper does not snap the
        // fling.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }

        return new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 修改滚动速度
                return 40f / displayMetrics.densityDpi;
            }

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                int[] out = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                final int dx = out[0];
                final int dy = out[1];
                final int dis = Math.max(Math.abs(dx), Math.abs(dy));
                // The duration comes from the distance on the deceleration curve; a zero time, as
                // for an already aligned item, leaves the action unchanged.
                final int time = calculateTimeForDeceleration(dis);
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }
        };
    }

    // 第一个可见Item露出一半以上时取它，否则取下一个Item
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
    }

    // 快速滑动时找下一个要滚动到的位置
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Each early NO_POSITION return means there is no fling target, so the fling is not turned
        // into a snap here.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View currentCentralView = findSnapView(layoutManager);
        if (currentCentralView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = layoutManager.getPosition(currentCentralView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider = (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;

        // The vector toward the last item has a negative x when positions grow to the left, so the
        // sign of the jump is flipped to match.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            return RecyclerView.NO_POSITION;
        }

        int hDeltaJump = 0;

        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = estimateNextPositionDiffForFling(layoutManager,
                    getHorizontalHelper(layoutManager), velocityX, 0);
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        }

        // A fling too short to pass one whole child yields no target.
        if (hDeltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        // Clamped to valid positions: position 3 with a jump of 5 in a 6-item list gives 8, which
        // is cut to 5.
        int targetPos = currentPosition + hDeltaJump;

        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    private int estimateNextPositionDiffForFling(RecyclerView.LayoutManager layoutManager,
                                       OrientationHelper helper, int velocityX, int velocityY) {
        // Only the x distance is used. Example: 1000 px at 300 px per child gives floor(3.33) = 3,
        // and -1000 px gives ceil(-3.33) = -3, so partial children never count.
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float distancePerChild = computeDistancePerChild(layoutManager, helper);
        if (distancePerChild <= 0) {
            return 0;
        }
        int distance = distances[0];
        int baseDelta;
        if (distance > 0) {
            baseDelta = (int) Math.floor(distance / distancePerChild);
        } else {
            baseDelta = (int) Math.ceil(distance / distancePerChild);
        }

        return baseDelta;
    }

    /**
     * Averages child width over the attached views: the span from the lowest position's edge to
     * the highest position's edge, divided by the number of positions it covers. For example,
     * positions 2 to 5 spanning 0 to 1200 px give 1200 / 4 = 300. Falls back to 1 when there are
     * no children, no positioned children or a zero span.
     */
    private float computeDistancePerChild(RecyclerView.LayoutManager layoutManager,
                                                OrientationHelper helper) {
        View minPositionView = null;
        View maxPositionView = null;
        int minPosition = Integer.MAX_VALUE;
        int maxPosition = Integer.MIN_VALUE;

        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return 1;
        }

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int pos = layoutManager.getPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            if (pos < minPosition) {
                minPosition = pos;
                minPositionView = child;
            }
            if (pos > maxPosition) {
                maxPosition = pos;
                maxPositionView = child;
            }

        }

        if (minPositionView == null || maxPositionView == null) {
            return 1f;
        }

        int start = Math.min(helper.getDecoratedStart(minPositionView),
                helper.getDecoratedStart(maxPositionView));

        int end = Math.max(helper.getDecoratedEnd(minPositionView),
                helper.getDecoratedEnd(maxPositionView));

        int distance = end - start;
        if (distance == 0) {
            return 1f;
        }
        return  1.0f * distance / ((maxPosition - minPosition) + 1);
    }

    /**
     * Only LinearLayoutManager is handled; any other manager gets null and is not snapped.
     */
    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleIndex = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstVisibleIndex == RecyclerView.NO_POSITION) {
                return null;
            }
            int lastVisibleIndex = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            // Once the last item is completely visible, no view is returned, so the end of the
            // list stays where the scroll left it.
            if (lastVisibleIndex == layoutManager.getItemCount() - 1) {
                return null;
            }

            View firstChild = layoutManager.findViewByPosition(firstVisibleIndex);

            // 截断一半以上，取下一个展示item
            int end = orientationHelper.getDecoratedEnd(firstChild);
            // end is the first item's end edge. For a 300 px item, end 160 keeps that item, while
            // end 100 moves on to the next one; end must also be positive.
            if (end >= orientationHelper.getDecoratedMeasurement(firstChild) / 2 && end > 0) {
                return firstChild;
            }

            // The next view can be null if it has not been laid out.
            return layoutManager.findViewByPosition(++firstVisibleIndex);
        }
        return null;
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return orientationHelper;
    }
}
