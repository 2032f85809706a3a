/*
 * An image button the user can drag around its parent or tap. onTouchEvent records the down point,
 * marks the touch as a drag once it moves past the touch slop, and moves the view with the finger
 * while clamping it inside the parent. On release it calls performClick only if the finger stayed
 * within the slop.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating grade (rating) button that the user can drag within its parent; after a drag the touch
 * does not count as a click, and {@link #isDragged()} tells whether the last touch was a drag.
 */
public class GradeView extends AppCompatImageView {

    /**
     * Raw screen coordinates are stored, since coordinates relative to the view would shift as the
     * view itself moves.
     */
    private float downX, downY, lastX, lastY;
    private boolean dragged;
    private final int touchSlop;

    public GradeView(Context context) {
        this(context, null);
    }

    public GradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether the last touch on the button was a drag (and so not a click). */
    public boolean isDragged() {
        return dragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
                // The slop is measured from the down point, not between moves, so slow movement
                // still becomes a drag.
                if (Math.abs(event.getRawX() - downX) > touchSlop || Math.abs(event.getRawY() - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged && parent != null) {
                    // Example: parent 1080 wide and view 150 wide keep x in 0 to 930. A parent
                    // narrower than the view pins x at 0.
                    setX(Math.max(0, Math.min(getX() + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(getY() + dy, parent.getHeight() - getHeight())));
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // onTouchEvent never calls the super implementation, so click listeners run only
                // through this call.
                if (Math.abs(event.getRawX() - downX) <= touchSlop && Math.abs(event.getRawY() - downY) <= touchSlop) {
                    performClick();
                }
                break;
            default:
                break;
        }
        // Returning true for every event keeps the whole gesture coming to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
