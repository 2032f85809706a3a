/*
 * Builds a pull-to-refresh header for SmartRefreshLayout that loads older messages. init lays out
 * a progress image, a path-drawn arrow, a blank spacer and a tip text in one centred row. The
 * refresh layout drives it through three calls. onStateChanged swaps arrow and progress visibility
 * and the tip text; onStartAnimator starts the progress drawable and onFinish stops it. The pull,
 * release, drag and colour callbacks have empty bodies.
 */
package com.solsalor.yunque.activitys.living;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.scwang.smartrefresh.layout.internal.pathview.PathsView;

public class HistoryHeader extends LinearLayout implements RefreshHeader {

    private ImageView progressView;
    private PathsView arrowView;
    private TextView tipText;
    /**
     * The same drawable is set on progressView, so its start and stop drive the spinner shown
     * there.
     */
    private ProgressDrawable progressDrawable;

    public HistoryHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HistoryHeader(Context context) {
        super(context);
        init(context);
    }

    public HistoryHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);

        tipText = new TextView(context);
        progressDrawable = new ProgressDrawable();
        arrowView = new PathsView(context);
        progressView = new ImageView(context);
        progressView.setImageDrawable(progressDrawable);
        // Opaque grey in ARGB, used as the arrow path's colour.
        int color = 0xff666666;
        arrowView.parserColors(color);
        arrowView.parserPaths("M20,12l-1.41,-1.41L13,16.17V4h-2v12.17l-5.58,-5.59L4,12l8,8 8,-8z");
        addView(progressView, DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        addView(arrowView, DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        // A blank 20dp view separating the icons from the text; no reference is kept, so its
        // visibility never changes.
        addView(new View(context), DensityUtil.dp2px(20), DensityUtil.dp2px(20));

        addView(tipText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The header is at least 60dp tall whatever its content.
        setMinimumHeight(DensityUtil.dp2px(60));
    }

    @Override
    public void onPulling(float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int footerHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;//真实的视图就是自己，不能返回null
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;//指定为平移，不能null
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {
        progressDrawable.start();//开始动画
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressDrawable.stop();//停止动画

        // The result text stays visible for the returned delay until the next state change resets
        // it.
        if (success) {
            tipText.setText("加载完成");
        } else {
            tipText.setText("加载失败");
        }
        return 500;//延迟500毫秒之后再弹回
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // None and PullDownToRefresh share a branch that resets the arrow to 0° and hides
        // progress, so each new pull starts from the arrow. ReleaseToRefresh only rotates the
        // arrow 180° and keeps the visibility the pull branch set. Other states change nothing,
        // leaving the finish text in place.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                tipText.setText("下拉可查看历史消息");
                arrowView.setVisibility(VISIBLE);
                progressView.setVisibility(GONE);
                arrowView.animate().rotation(0);
                break;
            case Refreshing:
                tipText.setText("正在加载");
                progressView.setVisibility(VISIBLE);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                tipText.setText("释放加载历史消息");
                arrowView.animate().rotation(180);
                break;
        }
    }

}
