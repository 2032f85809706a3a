/*
 * A ScrollView that answers the pull checks: pulling down is always refused, and pulling up is
 * allowed once the view is scrolled to the bottom of its content.
 */
package com.solsalor.yunque.widget.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可下拉的ScrollView
 */

public class PullableScrollView extends ScrollView implements Pullable {

    public PullableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PullableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean canPullDown() {
        return false;
    }

    @Override
    public boolean canPullUp() {
        // Reads the child at index 0, which must be present. Example: child 1500 tall, view 600
        // tall, scrollY 900 gives 1500 <= 1500, which is true; at scrollY 899 it is false.
        return getChildAt(0).getMeasuredHeight() <= getScrollY() + getHeight();
    }

}
