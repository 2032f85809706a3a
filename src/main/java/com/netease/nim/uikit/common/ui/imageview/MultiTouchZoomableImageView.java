/*
 * Behaves as a plain ImageView; both constructors only forward to the parent, the second one for
 * XML inflation.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Picture viewer image.
 */
public class MultiTouchZoomableImageView extends ImageView {
    public MultiTouchZoomableImageView(Context context) {
        super(context);
    }

    public MultiTouchZoomableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
