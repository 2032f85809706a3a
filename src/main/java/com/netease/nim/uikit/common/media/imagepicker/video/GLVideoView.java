/*
 * A VideoView with no added behaviour; both constructors forward to the parent, the second one
 * serving XML inflation.
 */
package com.netease.nim.uikit.common.media.imagepicker.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view of the picker's preview.
 */
public class GLVideoView extends VideoView {
    public GLVideoView(Context context) {
        super(context);
    }

    public GLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
