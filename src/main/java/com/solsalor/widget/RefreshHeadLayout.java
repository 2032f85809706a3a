/*
 * Provides a pull-to-refresh header for SmartRefreshLayout that drives a Lottie animation from the
 * drag. While the user drags, onMoving scrubs the pull animation by the drag percent. On release,
 * onReleased switches to a looping refresh animation. onFinish cancels it and asks for a 500 ms
 * wait before the header springs back. animState records which file is loaded, and the view
 * reference is restored on attach if detach cleared it.
 */
package com.solsalor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.solsalor.R;
import com.solsalor.common.utils.LogUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RefreshHeadLayout extends SimpleComponent implements RefreshHeader {

    /**
     * Set to null on detach only when no animation is playing; onAttachedToWindow finds it again.
     */
    LottieAnimationView lottieView;
    /**
     * 0 at start, 1 once the pull file is loaded, 2 once the loop file is loaded. It keeps the
     * same file from being reloaded on every callback.
     */
    int animState;

    public RefreshHeadLayout(Context context, AttributeSet attrs) {

        super(context, attrs, 0);
        animState = 0;
        initView(context, attrs);

    }


    private void initView(Context context, AttributeSet attrs) {
        //inflate view
        View view = LayoutInflater.from(getContext()).inflate(R.layout.refresh_header, this);

        lottieView = (LottieAnimationView) view.findViewById(R.id.loading_lottie);

    }


    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        LogUtils.d("RefreshHeadLayout", " onFinish" + success);
        // The null check covers a finish that arrives after detach cleared the view.
        if (lottieView != null && lottieView.isAnimating()) {
            lottieView.cancelAnimation();
        }
        return 500;//延迟500 毫秒之后再弹回

    }


    /**
     * 手指拖动下拉（会连续多次调用），1.0*下拉的高度/HeadHeight
     *
     * @param isDragging 是否正在拖动
     * @param percent    1.0*下拉的高度/HeadHeight(头部的高度)
     * @param offset     下拉的高度
     * @param headHeight 头部控件的高度
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int headHeight, int maxDragHeight) {
        LogUtils.d("RefreshHeadLayout", "percent" + percent);
        // Skips every move while something plays, so spring-back moves do not overwrite the
        // refresh loop.
        if (lottieView.isAnimating()) {
            return;
        }

        // Loads the pull file once per drag cycle; later calls only move the progress.
        if (animState != 1) {
            lottieView.setAnimation("yunque_one.json");
            animState = 1;
        }

        // percent goes above 1 when the drag passes the header height. For example 1.4 clamps to
        // full progress 1, while 0.5 shows the middle frame.
        if (percent > 1) {
            lottieView.setProgress(1);
        } else {
            lottieView.setProgress(percent);
        }
        super.onMoving(isDragging, percent, offset, headHeight, maxDragHeight);
    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

        LogUtils.d("RefreshHeadLayout", " onStateChanged" + newState);
        // Either state starts playback only if nothing plays yet, so repeated state changes do not
        // restart it.
        switch (newState) {
            case Refreshing:
            case RefreshReleased:
                if (!lottieView.isAnimating()) {
                    lottieView.playAnimation();
                }

                break;
            default:
                break;
        }
        super.onStateChanged(refreshLayout, oldState, newState);
    }


    /**
     * 松手释放后切换为循环播放的刷新动画
     *
     * @param refreshLayout
     */
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int headHeight, int extendHeight) {
        LogUtils.d("RefreshHeadLayout", " onReleased");

        // Loads and starts the loop once per release. animState stays 2 until the next drag sets
        // it back to 1.
        if (animState != 2) {
            lottieView.setAnimation("yunque_two.json");
            lottieView.loop(true);
            lottieView.playAnimation();
            animState = 2;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The inflated child survives detach, so it can be found again by id.
        if (lottieView == null) {
            lottieView = (LottieAnimationView) findViewById(R.id.loading_lottie);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (lottieView != null && !lottieView.isAnimating()) {
            lottieView.cancelAnimation();
            lottieView = null;
        }
    }
}
