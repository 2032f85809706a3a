/*
 * A SmartRefreshLayout header that drives one LottieAnimationView. While the user pulls, the first
 * clip is scrubbed to the pull fraction; on release the second clip loops; when the refresh
 * finishes, playback is cancelled. animState records which clip is loaded, so setAnimation runs
 * only when the phase changes.
 */
package com.solsalor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solsalor.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * RefreshHeadLayout's Lottie pull-down header for the SmartRefreshLayout 1.x API the home tab uses:
 * the drag clip follows the pull, the looping clip plays once released.
 */
public class MyRefreshLottieHeader extends FrameLayout implements RefreshHeader {
    private final LottieAnimationView lottieView;
    /**
     * 0 before any pull, 1 with the drag clip loaded, 2 with the looping clip loaded.
     */
    private int animState;

    public MyRefreshLottieHeader(Context context) {
        this(context, null);
    }

    public MyRefreshLottieHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.refresh_header, this);
        lottieView = view.findViewById(R.id.loading_lottie);
    }

    @Override public View getView() { return this; }
    /**
     * Translate makes the header move down with the content rather than stay fixed behind it.
     */
    @Override public SpinnerStyle getSpinnerStyle() { return SpinnerStyle.Translate; }
    @Override public void setPrimaryColors(int... colors) { }
    @Override public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) { }
    @Override public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) { }
    @Override public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) { }
    @Override public boolean isSupportHorizontalDrag() { return false; }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {
        // Once a clip is playing, further pull or spring-back movement leaves it alone.
        if (lottieView.isAnimating()) return;
        if (animState != 1) {
            lottieView.setAnimation("yunque_one.json");
            animState = 1;
        }
        // Progress follows the pull up to the header height; overpull, e.g. percent 1.4, holds the
        // last frame.
        lottieView.setProgress(Math.min(percent, 1f));
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
        onPulling(percent, offset, height, maxDragHeight);
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (animState != 2) {
            lottieView.setAnimation("yunque_two.json");
            // animState 2 stops repeated release calls from reloading and restarting the looping
            // clip.
            lottieView.loop(true);
            lottieView.playAnimation();
            animState = 2;
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Resumes playback when these states arrive with the clip stopped, e.g. when animState was
        // already 2 and onReleased loaded nothing.
        if ((newState == RefreshState.Refreshing || newState == RefreshState.RefreshReleased) && !lottieView.isAnimating()) {
            lottieView.playAnimation();
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (lottieView.isAnimating()) lottieView.cancelAnimation();
        // 500 is the delay in ms the layout waits before closing the header.
        return 500;
    }
}
