/*
 * A swipeable row that reveals its menu children. onMeasure stretches the first child to the row's
 * full width, and onLayout places all children side by side, so the menu starts just past the
 * right edge. Swipes scroll the row between 0 and menuWidth(). onInterceptTouchEvent takes over a
 * horizontal move past the touch slop. onTouchEvent follows the finger and, on release, snaps open
 * or shut at half the menu width.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A horizontal row whose first child fills the width and whose other children (the menu) sit to
 * its right: a left swipe opens the menu, a right swipe or closeMenu() hides it again.
 */
public class MySwipeMenuLayout extends LinearLayout {
    /**
     * Notified only when a menu that was open gets closed.
     */
    public interface OnMenuCloseListener {
        void onMenuClosed();
    }

    private boolean swipeEnable = true;
    private OnMenuCloseListener listener;
    private final int touchSlop;
    private float downX, lastX;
    /**
     * True once a move has passed the slop; it decides whether touches are taken from the
     * children.
     */
    private boolean dragging;

    public MySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public MySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
        // Turning swipes off also closes the menu, so it can't be left half open.
        if (!enable) closeMenu();
    }

    public void setListener(OnMenuCloseListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // Re-measuring the first child at exactly the row's width is what pushes the menu
            // children past the visible area.
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Each visible child starts where the previous one ended, and every child gets the
            // row's full height.
            child.layout(x, 0, x + child.getMeasuredWidth(), b - t);
            x += child.getMeasuredWidth();
        }
    }

    /**
     * Sums the widths of all visible children after the first; this is the largest allowed scroll.
     */
    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) w += getChildAt(i).getMeasuredWidth();
        }
        return w;
    }

    public void expandMenu() {
        scrollTo(menuWidth(), 0);
    }

    public void closeMenu() {
        // The listener fires only if the row was scrolled before, so closing an already closed row
        // stays silent.
        boolean wasOpen = getScrollX() != 0;
        scrollTo(0, 0);
        if (wasOpen && listener != null) listener.onMenuClosed();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // A move to the left raises scrollX. lastX still holds the down point from
                // onInterceptTouchEvent, so the first move covers the whole distance since the
                // finger went down.
                int x = getScrollX() + (int) (lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Example: with menu children 80 and 120 wide (menuWidth 200), release at scrollX
                // 120 opens the menu, and release at 90 closes it.
                if (getScrollX() > menuWidth() / 2) expandMenu();
                else closeMenu();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
