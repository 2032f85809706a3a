// Stand-in for FlycoTabLayout 2.x (not served): a scrolling row of title tabs bound to a ViewPager, with an
// indicator under the selected tab, a select listener and a badge (MsgView) on each tab.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTitleId, mMsgId;
    private ViewPager mViewPager;
    private List<String> mTitles;
    private OnTabSelectListener mListener;
    private int mCurrentTab, mTabCount;
    private float mCurrentPositionOffset;
    private float mDensity;
    private float mIndicatorHeight, mIndicatorWidth = -1, mTextsize = 14, mTabPadding = 20;
    private int mTextSelectColor = 0xffffffff, mTextUnselectColor = 0xaaffffff;
    private boolean mTabSpaceEqual, mTextBold;

    public SlidingTabLayout(Context context) { this(context, null); }

    /**
     * This stub passes attrs only to the superclass and reads no tl_* layout attributes, unlike
     * FlycoTabLayout, which styles the indicator, text and tabs from them.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mDensity = context.getResources().getDisplayMetrics().density;
        mIndicatorHeight = 2 * mDensity;
        mIndicatorPaint.setColor(0xffffffff);
        mTitleId = idOf(context, "tv_tab_title");
        mMsgId = idOf(context, "rtv_msg_tip");
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private static int idOf(Context c, String name) {
        int id = c.getResources().getIdentifier(name, "id", c.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        mViewPager = vp;
        mTitles = null;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Unlike FlycoTabLayout, which throws IllegalStateException when titles is null or empty or
     * its length differs from the adapter's page count, this stub does not check titles, so a null
     * array fails inside Arrays.asList.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        setViewPager(vp);
        mTitles = new ArrayList<>(Arrays.asList(titles));
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        mTabCount = mTitles != null ? mTitles.size() : adapter != null ? adapter.getCount() : 0;
        for (int i = 0; i < mTabCount; i++) {
            CharSequence title = mTitles != null ? mTitles.get(i) : adapter.getPageTitle(i);
            addTab(i, title == null ? "" : title.toString());
        }
        if (mViewPager != null) mCurrentTab = mViewPager.getCurrentItem();
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        Context c = getContext();
        RelativeLayout tab = new RelativeLayout(c);
        TextView tv = new TextView(c);
        tv.setId(mTitleId);
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(-2, -2);
        tlp.addRule(RelativeLayout.CENTER_IN_PARENT);
        tab.addView(tv, tlp);
        MsgView msg = new MsgView(c);
        msg.setId(mMsgId);
        msg.setVisibility(GONE);
        RelativeLayout.LayoutParams mlp = new RelativeLayout.LayoutParams(-2, -2);
        mlp.addRule(RelativeLayout.RIGHT_OF, mTitleId);
        tab.addView(msg, mlp);
        int pad = (int) (mTabPadding * mDensity);
        tab.setPadding(pad, 0, pad, 0);
        tab.setOnClickListener(v -> {
            if (mViewPager != null && mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position);
                if (mListener != null) mListener.onTabSelect(position);
            } else {
                if (mViewPager == null) setCurrentTab(position);
                if (mListener != null) mListener.onTabReselect(position);
            }
        });
        LinearLayout.LayoutParams lp = mTabSpaceEqual ? new LinearLayout.LayoutParams(0, -1, 1f) : new LinearLayout.LayoutParams(-2, -1);
        mTabsContainer.addView(tab, position, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            TextView tv = getTitleView(i);
            tv.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextsize);
            tv.getPaint().setFakeBoldText(mTextBold && i == mCurrentTab);
        }
        invalidate();
    }

    public TextView getTitleView(int tab) {
        return mTabsContainer.getChildAt(tab).findViewById(mTitleId);
    }

    /** The tab's title view (laid out in the tab's RelativeLayout); callers restyle it as the tab chip. */
    public View getTabView(int tab) { return getTitleView(tab); }

    public MsgView getMsgView(int position) {
        if (position >= mTabCount) position = mTabCount - 1;
        return position < 0 ? null : (MsgView) mTabsContainer.getChildAt(position).findViewById(mMsgId);
    }

    public void showMsg(int position, int num) {
        MsgView msg = getMsgView(position);
        if (msg == null) return;
        msg.setVisibility(VISIBLE);
        msg.setText(num <= 0 ? "" : num < 100 ? String.valueOf(num) : "99+");
        int h = (int) ((num <= 0 ? 5 : 18) * mDensity);
        msg.setMinWidth(h);
        msg.setMinHeight(h);
        msg.getLayoutParams().height = h;
        msg.requestLayout();
    }

    public void showDot(int position) { showMsg(position, 0); }

    public void hideMsg(int position) {
        MsgView msg = getMsgView(position);
        if (msg != null) msg.setVisibility(GONE);
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab);
        updateTabStyles();
        scrollToCurrentTab();
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        mCurrentTab = currentTab;
        if (mViewPager != null) mViewPager.setCurrentItem(currentTab, smoothScroll);
        updateTabStyles();
    }

    public int getCurrentTab() { return mCurrentTab; }

    public int getTabCount() { return mTabCount; }

    public void setOnTabSelectListener(OnTabSelectListener listener) { mListener = listener; }

    public void setIndicatorColor(int color) { mIndicatorPaint.setColor(color); invalidate(); }

    public void setIndicatorHeight(float dp) { mIndicatorHeight = dp * mDensity; invalidate(); }

    public void setIndicatorWidth(float dp) { mIndicatorWidth = dp * mDensity; invalidate(); }

    public void setTextSelectColor(int color) { mTextSelectColor = color; updateTabStyles(); }

    public void setTextUnselectColor(int color) { mTextUnselectColor = color; updateTabStyles(); }

    public void setTextsize(float sp) { mTextsize = sp; updateTabStyles(); }

    /**
     * Here any nonzero value bolds only the selected tab; in FlycoTabLayout, 1 bolds the selected
     * tab and 2 bolds every tab.
     */
    public void setTextBold(int textBold) { mTextBold = textBold != 0; updateTabStyles(); }

    public void setTabPadding(float dp) { mTabPadding = dp; notifyDataSetChanged(); }

    public void setTabSpaceEqual(boolean equal) { mTabSpaceEqual = equal; if (mViewPager != null) notifyDataSetChanged(); }

    private void scrollToCurrentTab() {
        if (mTabCount <= 0 || mCurrentTab >= mTabCount) return;
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTabCount <= 0 || mCurrentTab >= mTabCount) return;
        View cur = mTabsContainer.getChildAt(mCurrentTab);
        float left = cur.getLeft(), right = cur.getRight();
        if (mCurrentPositionOffset > 0 && mCurrentTab < mTabCount - 1) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        if (mIndicatorWidth > 0) {
            float mid = (left + right) / 2;
            left = mid - mIndicatorWidth / 2;
            right = mid + mIndicatorWidth / 2;
        }
        // This stub only draws a flat bar along the bottom edge; FlycoTabLayout also offers
        // triangle and block indicator styles and an indicator gravity.
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        mCurrentPositionOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
