/*
 * Measures itself against the width constraint in both directions.
 */
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Square image cell of the image picker grid (height follows width).
 */
public class RatioImage extends ImageView {
    public RatioImage(Context context) {
        super(context);
    }

    public RatioImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reusing the width spec for the height means an exact width of 120px also yields a height
        // of 120px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
