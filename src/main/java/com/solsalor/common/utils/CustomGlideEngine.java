/*
 * Lets the Matisse image picker use Glide to load images. Thumbnails, including GIF thumbnails,
 * are centre-cropped to a square of the given size and show the given placeholder. Full images
 * load at high priority within resizeX by resizeY, and GIFs are decoded as animations.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class CustomGlideEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // override with one value sets both width and height, so each thumbnail is decoded as a
        // resize-by-resize square.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(placeholder)
                        .override(resize))
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Handled the same way as a still thumbnail, so the first frame is shown as a static
        // cropped image.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(placeholder)
                        .override(resize))
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returning false tells the picker that this engine does not play animated GIFs in the
        // grid.
        return false;
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter keeps the whole image inside the requested bounds without cropping, and HIGH
        // priority moves it ahead of pending thumbnail loads.
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .fitCenter()
                        .priority(Priority.HIGH)
                        .override(resizeX, resizeY))
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY,
                             ImageView imageView, Uri uri) {
        // asGif decodes an animated drawable; no crop or fit transformation is applied, only the
        // size override.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .priority(Priority.HIGH)
                        .override(resizeX, resizeY))
                .into(imageView);
    }

}
