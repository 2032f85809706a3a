/*
 * A horizontal scroll view that copies its own scroll offset onto one linked view, so that the two
 * move together.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class SyncHorizontalScrollView extends HorizontalScrollView {

    private View linkedView;

    public SyncHorizontalScrollView(Context context) {
        super(context);
    }

    public SyncHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (linkedView != null) {
            // Both x and y are copied, so the linked view takes the same scroll offset, not a
            // scaled one.
            linkedView.scrollTo(l, t);
        }
    }

    /**
     * Only one view can be linked. Passing null stops the mirroring.
     */
    public void setScrollView(View view) {
        linkedView = view;
    }

}
