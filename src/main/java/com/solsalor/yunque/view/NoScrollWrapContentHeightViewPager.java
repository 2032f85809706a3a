/*
 * A ViewPager with fixed behaviour: it never takes touches, and onMeasure sizes it to the tallest
 * attached page by measuring each child at unlimited height before the parent measure runs.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that cannot be swiped (pages change from code, e.g. tabs) and is as tall as its
 * tallest page, for use inside a scrolling parent.
 */
public class NoScrollWrapContentHeightViewPager extends ViewPager {

    public NoScrollWrapContentHeightViewPager(Context context) {
        super(context);
    }

    public NoScrollWrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only pages currently attached as children are measured, and each is measured with no
            // height limit to get its natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // With no children, or only zero-height ones, the caller's height spec is kept as it was.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Both touch handlers return false, so touches go on to the pages' children and unused
        // ones go up to the parent.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
