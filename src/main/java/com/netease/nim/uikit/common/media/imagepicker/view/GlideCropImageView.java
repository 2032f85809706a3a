/*
 * An ImageView without added behaviour; both constructors forward to ImageView, and XML inflation
 * uses the second one.
 */
package com.netease.nim.uikit.common.media.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image shown by the picker's crop page.
 */
public class GlideCropImageView extends ImageView {
    public GlideCropImageView(Context context) {
        super(context);
    }

    public GlideCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
