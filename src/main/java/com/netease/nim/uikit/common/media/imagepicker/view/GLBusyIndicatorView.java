/*
 * A plain ProgressBar subclass: both constructors pass straight to the parent, and the
 * attribute-set one lets XML layouts inflate it.
 */
package com.netease.nim.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Busy indicator of the image/video picker.
 */
public class GLBusyIndicatorView extends ProgressBar {
    public GLBusyIndicatorView(Context context) {
        super(context);
    }

    public GLBusyIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
