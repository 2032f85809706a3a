/*
 * Loads an avatar URL into this circular view with Glide.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;

/**
 * Round avatar of an account, loaded with Glide.
 */
public class HeadImageView extends CircleImageView {
    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAvatar(String url) {
        if (url == null || url.isEmpty()) {
            // Going through Glide even when the URL is empty replaces any earlier request on this
            // view, so a slow previous avatar cannot appear afterwards; the drawable is then
            // cleared explicitly.
            Glide.with(getContext()).load((String) null).into(this);
            setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(url).into(this);
        }
    }
}
