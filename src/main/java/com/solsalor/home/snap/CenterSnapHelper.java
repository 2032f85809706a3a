/*
 * Snaps a horizontal RecyclerView after a scroll or fling so that an item's leading edge lines up
 * with the list's start padding. findSnapView picks the first visible item while its end lies at
 * least half its width past the start, and otherwise picks the next item. findTargetSnapPosition
 * turns fling velocity into a jump of whole items, using the average width of the attached
 * children. The custom smooth scroller settles onto the target with calculateDistanceToFinalSnap.
 * The vertical component is always zero, and one horizontal OrientationHelper is cached for the
 * first layout manager seen.
 */
package com.solsalor.home.snap;

import android.graphics.PointF;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import androidx.recyclerview.widget.SnapHelper;
import android.util.DisplayMetrics;
import android.view.View;

public class CenterSnapHelper extends SnapHelper {

    /**
     * Created lazily for the first layout manager passed in and reused afterwards, even if a
     * different layout manager is used later.
     */
    private OrientationHelper orientationHelper;

    /**
     * Gives the smooth scroller a Context and the current layout manager. It is stored before
     * super attaches, so it is set by the time snapping can start.
     */
    private RecyclerView recyclerView;
    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView)
            throws IllegalStateException {
        this.recyclerView = recyclerView;
        super.attachToRecyclerView(recyclerView);
    }


    /**
     * Returns {dx, dy}, where dx is the target's decorated start minus the start padding. For
     * example, an item starting at 120px with 16px padding gives dx = 104, which scrolls it left
     * into line. dy stays 0, and dx is also 0 when the layout manager cannot scroll horizontally.
     */
    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull LayoutManager layoutManager,
            @NonNull View targetView) {
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getOrientationHelper(layoutManager));
        } else {
            out[0] = 0;
        }


        return out;
    }

    @Nullable
    @Override
    protected LinearSmoothScroller createSnapScroller(LayoutManager layoutManager) {
        // Without a ScrollVectorProvider no scroller is made, so fling snapping is not started.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {

                // Recomputes the distance once the target view is laid out, so the scroll ends
                // exactly aligned instead of where the default positioning would put it.
                int[] snapDistances = calculateDistanceToFinalSnap(recyclerView.getLayoutManager(), targetView);
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // The duration comes from the larger absolute distance. A zero distance gives a
                // time of 0, so no update is made.
                final int time = calculateTimeForDeceleration(Math.max(Math.abs(dx), Math.abs(dy)));
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }

            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // 40 divided by densityDpi ms per pixel: at 480 dpi that is about 0.083 ms per px,
                // so 1000 px takes about 83 ms before deceleration scaling.
                return 40f/ displayMetrics.densityDpi;
            }


        };
    }

    /**
     * Null when nothing is visible, when the last item is fully visible, or when the layout
     * manager is not a LinearLayoutManager. In those cases SnapHelper has no view to snap to.
     */
    @Override
    public View findSnapView(LayoutManager layoutManager) {


        return findCenterView(layoutManager, getOrientationHelper(layoutManager));
    }

    @Override
    public int findTargetSnapPosition(LayoutManager layoutManager, int velocityX, int velocityY) {
        // Each early NO_POSITION return means the fling picks no target position.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }
        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }
        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }
        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;
        // deltaJumps sign comes from the velocity which may not match the order of children in
        // the LayoutManager. To overcome this, we ask for a vector from the LayoutManager to
        // get the direction.
        PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            // cannot get a vector for the given position.
            return RecyclerView.NO_POSITION;
        }

        // Example: a fling distance of 950px with an average item width of 300px gives floor(3.17)
        // = 3 items. The sign flips when the end vector's x is negative, as in a reversed layout.
        int hDeltaJump;
        if (layoutManager.canScrollHorizontally()) {
            hDeltaJump = distanceInPages(
                    layoutManager, getOrientationHelper(layoutManager), velocityX, 0);
            if (vectorForEnd.x < 0) {
                hDeltaJump = -hDeltaJump;
            }
        } else {
            hDeltaJump = 0;
        }
        // A fling too short to cover one whole item chooses no target.
        if (hDeltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        int deltaJump = hDeltaJump;
        int targetPos = currentPosition + deltaJump;
        // Clamps to the adapter's range: for example, current position 8 plus 3 in a 10-item list
        // gives 11, clamped to 9.
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }


    /**
     * Positive when the view starts after the padding edge and negative when it starts before it.
     */
    private int distanceToStart(View targetView, OrientationHelper helper) {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }


    /**
     * Average width per adapter position, taken from the span between the lowest- and
     * highest-positioned attached children divided by the positions covered. For example,
     * positions 4 to 7 spanning 0 to 1200px give 300. It returns 1 when there are no usable
     * children or the span is zero, so distanceInPages never divides by zero.
     */
    private float averageItemSize(LayoutManager lm, OrientationHelper helper) {
        final int count = lm.getChildCount();
        if (count == 0) {
            return 1f;
        }
        int maxPos = Integer.MIN_VALUE;
        View maxItem = null;
        int minPos = Integer.MAX_VALUE;
        View minItem = null;
        for (int i = 0; i < count; i++) {
            final View child = lm.getChildAt(i);
            final int pos = lm.getPosition(child);
            // Children without an adapter position are skipped so that they do not distort the
            // span.
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            if (pos < minPos) {
                minPos = pos;
                minItem = child;
            }
            if (pos > maxPos) {
                maxPos = pos;
                maxItem = child;
            }
        }
        if (minItem == null || maxItem == null) {
            return 1f;
        }
        final int start = Math.min(helper.getDecoratedStart(minItem), helper.getDecoratedStart(maxItem));
        final int end = Math.max(helper.getDecoratedEnd(minItem), helper.getDecoratedEnd(maxItem));
        final int span = end - start;
        if (span == 0) {
            return 1f;
        } else {
            return 1f * span / (maxPos - minPos + 1);
        }
    }

    /**
     * The helper is bound to the layout manager of the first call, and later calls ignore their
     * argument.
     */
    private OrientationHelper getOrientationHelper(LayoutManager layoutManager) {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper
                    .createHorizontalHelper(layoutManager);
        }
        return orientationHelper;
    }

    private View findCenterView(LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            if (firstVisibleItemPosition == RecyclerView.NO_POSITION) {
                return null;
            }
            int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

            // Once the last item is fully visible, no snap view is returned, so the end of the
            // list is not pulled back to align the first item.
            if (lastVisibleItemPosition == layoutManager.getItemCount() - 1) {
                return null;
            }
            View firstVisiableChildView =
                    layoutManager.findViewByPosition(firstVisibleItemPosition);

            // Keeps the first visible child while its end is past half its width and positive. For
            // example, with a width of 300, an end at 160 keeps it and an end at 140 picks the
            // next position.
            if (helper.getDecoratedEnd(firstVisiableChildView)
                    >= helper.getDecoratedMeasurement(firstVisiableChildView) / 2
                    && helper.getDecoratedEnd(firstVisiableChildView) > 0) {
                return  firstVisiableChildView;

            } else {
                return layoutManager.findViewByPosition(firstVisibleItemPosition + 1);
            }

        } else {
            return null;
        }
    }

    /**
     * velocityY only feeds calculateScrollDistance, and only the horizontal distance is used.
     */
    private int distanceInPages(LayoutManager lm, OrientationHelper helper, int velocityX, int velocityY) {
        final int[] distances = calculateScrollDistance(velocityX, velocityY);
        float averageItemSize = averageItemSize(lm, helper);
        if (averageItemSize <= 0f) {
            return 0;
        }

        final int distance = distances[0];
        int deltaJumps;
        // Flooring positive values and ceiling negative ones both round toward zero, so partial
        // items never count: for example, -950 / 300 gives -3.
        if (distance > 0) {
            deltaJumps = (int) Math.floor(distances[0] / averageItemSize);
        } else {
            deltaJumps = (int) Math.ceil(distances[0] / averageItemSize);
        }
        return deltaJumps;
    }


}
