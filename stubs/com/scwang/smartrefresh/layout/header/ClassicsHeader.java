// Stand-in for SmartRefreshLayout 1.x (not served): the classic header: arrow, spinner, title and last-update time.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;
import com.scwang.smartrefresh.layout.internal.pathview.PathsView;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    public static String REFRESH_HEADER_UPDATE = "上次更新 M-d HH:mm";
    public static String REFRESH_HEADER_SECONDARY = "释放进入二楼";

    protected final TextView mTitleText, mLastUpdateText;
    protected final ImageView mArrowView, mProgressView;
    protected final ProgressDrawable mProgressDrawable = new ProgressDrawable();
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    protected DateFormat mLastUpdateFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.getDefault());
    protected Date mLastTime;
    protected int mFinishDuration = 500;
    protected boolean mEnableLastTime = true;

    public ClassicsHeader(Context context) { this(context, null); }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setMinimumHeight(DensityUtil.dp2px(80));
        int s = DensityUtil.dp2px(20);
        PathsView arrow = new PathsView(context);
        arrow.parserPaths("M20,12l-1.41,-1.41L13,16.17V4h-2v12.17l-5.58,-5.59L4,12l8,8 8,-8z");
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mProgressView.setVisibility(GONE);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setText(REFRESH_HEADER_PULLING);
        mTitleText.setTextColor(0xff666666);
        mTitleText.setTextSize(16);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextColor(0xff7c7c7c);
        mLastUpdateText.setTextSize(12);
        texts.addView(mTitleText);
        texts.addView(mLastUpdateText);
        LayoutParams lp = new LayoutParams(s, s);
        lp.rightMargin = DensityUtil.dp2px(20);
        addView(arrow, lp);
        mArrowView.setVisibility(GONE);
        addView(mArrowView, new LayoutParams(lp));
        addView(mProgressView, new LayoutParams(lp));
        addView(texts);
        arrowHolder = arrow;
        setLastUpdateTime(new Date());
    }

    private View arrowHolder;

    private View arrow() { return mArrowView.getDrawable() != null ? mArrowView : arrowHolder; }

    /**
     * The time is only shown here, while the library's header also saves it in SharedPreferences
     * so that it is restored the next time the header is created.
     */
    public ClassicsHeader setLastUpdateTime(Date time) {
        mLastTime = time;
        mLastUpdateText.setText(mLastUpdateFormat.format(time));
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mLastUpdateFormat = format;
        if (mLastTime != null) mLastUpdateText.setText(format.format(mLastTime));
        return this;
    }

    public ClassicsHeader setLastUpdateText(CharSequence text) {
        mLastTime = null;
        mLastUpdateText.setText(text);
        return this;
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        mLastUpdateText.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    public ClassicsHeader setTextSizeTime(float size) {
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    public ClassicsHeader setTextSizeTitle(float size) {
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    public ClassicsHeader setArrowDrawable(Drawable drawable) {
        mArrowView.setImageDrawable(drawable);
        boolean own = drawable != null;
        mArrowView.setVisibility(own ? VISIBLE : GONE);
        arrowHolder.setVisibility(own ? GONE : VISIBLE);
        return this;
    }

    public ClassicsHeader setArrowResource(int resId) { return setArrowDrawable(getContext().getDrawable(resId)); }

    public ClassicsHeader setProgressDrawable(Drawable drawable) {
        mProgressView.setImageDrawable(drawable);
        return this;
    }

    public ClassicsHeader setDrawableSize(float dp) { return setDrawableArrowSize(dp).setDrawableProgressSize(dp); }

    public ClassicsHeader setDrawableArrowSize(float dp) {
        size(mArrowView, dp);
        size(arrowHolder, dp);
        return this;
    }

    public ClassicsHeader setDrawableProgressSize(float dp) {
        size(mProgressView, dp);
        return this;
    }

    private static void size(View v, float dp) {
        v.getLayoutParams().width = v.getLayoutParams().height = DensityUtil.dp2px(dp);
        v.requestLayout();
    }

    public ClassicsHeader setDrawableMarginRight(float dp) {
        int px = DensityUtil.dp2px(dp);
        for (View v : new View[]{mArrowView, arrowHolder, mProgressView}) ((LayoutParams) v.getLayoutParams()).rightMargin = px;
        requestLayout();
        return this;
    }

    /**
     * The arrow keeps its color in this stub, while the library's header tints its arrow with the
     * accent color too.
     */
    public ClassicsHeader setAccentColor(int color) {
        mTitleText.setTextColor(color);
        mLastUpdateText.setTextColor(color & 0x00ffffff | 0xcc000000);
        mProgressDrawable.setColor(color);
        return this;
    }

    public ClassicsHeader setPrimaryColor(int color) {
        setBackgroundColor(color);
        return this;
    }

    public ClassicsHeader setFinishDuration(int delay) {
        mFinishDuration = delay;
        return this;
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    @Override
    public View getView() { return this; }

    @Override
    public SpinnerStyle getSpinnerStyle() { return mSpinnerStyle; }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) setPrimaryColor(colors[0]);
        if (colors.length > 1) setAccentColor(colors[1]);
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) { }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) { }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) { }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) { }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) { }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgressDrawable.start();
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgressDrawable.stop();
        mProgressView.setVisibility(GONE);
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        // This stub refreshes the time whenever last-time display is enabled, so it also
        // overwrites text set through setLastUpdateText, while the library's header updates it
        // only while it holds a last time.
        if (success && mEnableLastTime) setLastUpdateTime(new Date());
        return mFinishDuration;
    }

    @Override
    public boolean isSupportHorizontalDrag() { return false; }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText(REFRESH_HEADER_PULLING);
                arrow().setVisibility(VISIBLE);
                mProgressView.setVisibility(GONE);
                arrow().animate().rotation(0);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                mProgressView.setVisibility(VISIBLE);
                arrow().setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                arrow().animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(REFRESH_HEADER_SECONDARY);
                arrow().animate().rotation(0);
                break;
            case Loading:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            default:
        }
    }
}
