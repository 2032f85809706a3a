/*
 * Keeps an activity's content view sized to the part of the window the soft keyboard leaves
 * visible. assistActivity builds an instance that registers a global-layout listener on the first
 * child of the content frame. On each layout pass, possiblyResizeChildOfContent compares the
 * visible frame's bottom with the last value seen. When it has changed, the method rewrites that
 * child's layout height and requests a new layout.
 */
package com.solsalor.yunque.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Works around Android bug 5497: with a full-screen (or translucent status bar) window,
 * adjustResize does not shrink the content when the soft keyboard shows. This resizes the content
 * child to the visible area whenever the visible height changes.
 */
public class AndroidBug5497Workaround {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    /**
     * Call this after setContentView, because the child of android.R.id.content is read only once,
     * in the constructor. The registered listener keeps the instance reachable, so the result
     * needs no storing.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Only the bottom edge of the visible frame is compared, so a change of width alone never
        // triggers a resize.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: a root height of 2000 and a visible bottom of 1200 give a difference of
            // 800, more than a quarter (500), so the child is set to 1200. A difference of 100,
            // such as a navigation bar, restores the full 2000.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // usableHeightPrevious starts at 0, so the first layout pass always sets a height.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
