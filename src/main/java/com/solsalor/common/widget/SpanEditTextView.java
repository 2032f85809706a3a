/*
 * An EditText that reports a drag to a listener. onTouchEvent remembers where a press began and
 * calls onScrollListener once when a move strays more than 200 pixels on either axis. It then
 * swallows the following up event. The SpanStringHelper is only stored and returned for callers.
 */
package com.solsalor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.solsalor.common.utils.SpanStringHelper;

/**
 * 标签编辑框
 *
 */
public class SpanEditTextView extends AppCompatEditText {
    private SpanStringHelper mHelper;
    private float startx;
    private float starty;
    private boolean eventStart;


    public interface onScrollListener {
        void onScroll();
    }

    private onScrollListener onScrollListener;


    public SpanStringHelper getHelper() {
        return mHelper;
    }

    public SpanEditTextView(Context context) {
        super(context);
    }

    public SpanEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpanEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 拖动超过200像素时回调滚动监听，并吞掉随后的抬起事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                eventStart = true;
                startx = event.getX();
                starty = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // eventStart is false after a drag past the threshold, and also before any down.
                // In those cases the up returns true and never reaches super.
                if (eventStart) {
                    eventStart = false;
                    break;
                } else {
                    return true;
                }

            case MotionEvent.ACTION_MOVE:
                float x1 = event.getX();
                float y1 = event.getY();
                if (eventStart) {
                    // The test is per axis, not a straight-line distance: a move of 150 by 150
                    // does not trigger it, but 201 by 0 does.
                    if (Math.abs(x1 - startx) > 200 || Math.abs(y1 - starty) > 200) {
                        if (null != onScrollListener) {
                            onScrollListener.onScroll();
                        }
                        // Cleared so the listener fires at most once per press.
                        eventStart = false;
                    }
                }
                break;
        }
        // Down and move events always reach super, so normal EditText handling continues during
        // the drag.
        return super.onTouchEvent(event);
    }

    public void setOnScrollListener(com.solsalor.common.widget.SpanEditTextView.onScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setHelper(SpanStringHelper mHelper) {
        this.mHelper = mHelper;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }
}
