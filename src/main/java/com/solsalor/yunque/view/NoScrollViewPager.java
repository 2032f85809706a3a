/*
 * A ViewPager whose swipe paging is off by default. While noScroll is true, both touch hooks
 * return false without asking ViewPager, so drags are neither intercepted from children nor
 * consumed, and the pages do not follow the finger. setNoScroll(false) gives back normal swiping.
 * Code can still change pages at any time through setCurrentItem, which passes straight to
 * ViewPager.
 */
package com.solsalor.yunque.view;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;//默认不能滑动

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with noScroll set ViewPager never sees the event and never
        // starts tracking a drag.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    /**
     * Read on every touch event, so a change applies from the next gesture.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

//    DispatchTouchEvent -> OnInterceptTouchEvent -> OnTouchEvent

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

}
