/*
 * A nested scroll view that reports drag, ongoing scroll and idle states to one listener, and
 * forwards every scroll offset change. A touch down or move reports DRAG and clears the shared
 * tracking flag. A release, cancel or outside event sets the flag and starts a thread that samples
 * the scroll position. That thread posts SCROLLING while the position changes and IDLE once it
 * holds still. The flag is shared between the UI thread and the monitor thread, and clearing it
 * ends the sampling loop.
 */
package com.solsalor.yunque.activitys.yiweike;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class YWKScrollView extends NestedScrollView {

    public interface ScrollListener {
        void onStateChanged(ScrollState state);
        void onScrolled(int x, int y, int px, int py);
    }

    public enum ScrollState {
        DRAG,
        SCROLLING,
        IDLE
    }

    private ScrollListener listener;
    private boolean tracking = false;
    private int lastScrollY;
    private long lastCheckTime;
    private Handler mainHandler;

    public YWKScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The handler is bound to the main looper so that state changes posted from the monitor
        // thread reach the listener on the UI thread.
        mainHandler = new Handler(context.getMainLooper());
    }

    public YWKScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainHandler = new Handler(context.getMainLooper());
    }

    public int contentHeight = 0;
    public int viewHeight = 0;

    private void notifyScrolling() {
        // This check runs when the posted task executes on the main thread. A new touch that
        // cleared tracking in the meantime therefore drops a SCROLLING update that was still
        // queued.
        if (!tracking) return;
        if (listener != null) {
            listener.onStateChanged(ScrollState.SCROLLING);
        }
    }

    // Runs on a background thread: samples the scroll position every 50 ms until it stops changing.
    private void monitorScroll() {
        while (tracking) {
            if (System.currentTimeMillis() - lastCheckTime > 50) {
                final int scrollY = getScrollY();
                lastCheckTime = System.currentTimeMillis();
                // A sample equal to the previous one means the scroll stopped, for example 300
                // then 300 gives IDLE and ends the loop. lastScrollY keeps its value from the
                // previous run, so the first sample is compared against it.
                if (scrollY - lastScrollY == 0) {
                    tracking = false;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onStateChanged(ScrollState.IDLE);
                            }
                        }
                    });
                } else {
                    mainHandler.post(() -> notifyScrolling());
                }
                lastScrollY = scrollY;
            }
        }
    }

    private void startMonitor() {
        Thread monitor=new Thread(() -> monitorScroll());
        monitor.start();
    }

    /**
     * Returns this so calls can be chained.
     */
    public YWKScrollView setListener(ScrollListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // onMeasure can run several times, so the total is reset before summing the measured
        // heights of all children again.
        contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            contentHeight += v.getMeasuredHeight();
        }
        viewHeight = getHeight();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrolled(l, t, oldl, oldt);
        }
        if (contentHeight > viewHeight) {
            int offset = contentHeight - viewHeight;
        }
        int y = getScrollY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                tracking = false;
                if (listener != null) {
                    listener.onStateChanged(ScrollState.DRAG);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE: {
                tracking = true;
                startMonitor();
                break;
            }
        }
        // The event is always passed on to the parent, so normal scrolling and flinging still
        // happen.
        return super.onTouchEvent(ev);
    }
}
