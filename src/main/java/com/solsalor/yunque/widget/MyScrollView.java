/*
 * Reports a scroll session to a listener. onScrolling fires on every scroll change. onScrollStart
 * fires on the first change after a stop. onScrollStop fires once the position has not changed
 * between two checks 1000 ms apart. status links the two sides: onScrollChanged clears it and
 * posts the first check, and the handler sets it again only when the position has settled.
 */
package com.solsalor.yunque.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports scroll start, each scroll step, and a stop checked every 1000 ms after
 * the start.
 */
public class MyScrollView extends ScrollView {
    /**
     * True when no stop check is pending, so the next scroll change starts a session.
     */
    private boolean status = true;
    private int pointsNew;
    private int pointsOld;
    /**
     * Message code of the delayed stop check.
     */
    private static final int START_COUNT = 1001;
    private ScrollingListener scrollingListener = null;

    public ScrollingListener getScrollingListener() {
        return scrollingListener;
    }

    public boolean isStatus() {
        return status;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (null != scrollingListener) {
            scrollingListener.onScrolling();
        }
        pointsNew = getScrollY();
        if (status) {
            if (null != scrollingListener) {
                scrollingListener.onScrollStart();
            }
            // Cleared here so that later changes in the same session do not post more checks.
            status = false;
            // pointsOld records the position at each stop check.
            pointsOld = pointsNew;
            handler.sendEmptyMessageDelayed(START_COUNT, 1000);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setScrollingListener(ScrollingListener scrollingListener) {
        this.scrollingListener = scrollingListener;
    }

    public void setStatus(boolean status) {
        // Setting this to true while a check is pending lets the next scroll post a second check.
        this.status = status;
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface ScrollingListener {
        void onScrollStart();

        void onScrolling();

        void onScrollStop();
    }

    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case START_COUNT:
                    // Example: the check sees scrollY 300 both times, so it reports stop. If the
                    // position moved to 450, it saves 450 and checks again after another 1000 ms.
                    if (pointsNew == pointsOld) {
                        if (null != scrollingListener) {
                            scrollingListener.onScrollStop();
                        }
                        status = true;
                    } else {
                        pointsOld = pointsNew;
                        sendEmptyMessageDelayed(START_COUNT, 1000);
                    }
                    break;
            }
        }
    }

    public MyHandler handler = new MyHandler();
}
