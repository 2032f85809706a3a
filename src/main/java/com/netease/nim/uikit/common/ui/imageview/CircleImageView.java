/*
 * Draws its image center-cropped and clipped to an oval matching the view's bounds, which is a
 * circle when the view is square.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * Image clipped to a circle.
 */
public class CircleImageView extends ImageView {
    public CircleImageView(Context context) {
        // Chains to the two-argument constructor, so views made in code get the same crop and
        // clipping.
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Uses the size at call time, so the oval follows the view's current bounds.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }
}
