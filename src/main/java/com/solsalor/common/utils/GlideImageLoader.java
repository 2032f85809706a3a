/*
 * Wraps Glide to load images into ImageViews, view backgrounds or listener callbacks. The
 * displayImage overloads fill in defaults (no options, no placeholder, no error image, and a gif
 * flag taken from a ".gif" suffix or set to false). All of them funnel into the seven-argument
 * private displayImage. That method skips destroyed activities, creates or extends the
 * RequestOptions and picks a gif or a normal request. getBitmap and loadToView deliver their
 * result through SimpleTarget callbacks instead of an ImageView.
 */
package com.solsalor.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Because it extends ImageLoader, the static load methods of ImageLoader can also be reached
 * through this class name.
 */
public class GlideImageLoader extends ImageLoader {
    /**
     * 显示圆形头像
     * @param context
     * @param url
     * @param imageView
     * @param placeholderRes
     */
    @Deprecated
    public static void displayCircleImage(
            Context context, Object url, final ImageView imageView, int placeholderRes) {
        // A null url returns before any request is made, so the view keeps whatever it already
        // shows.
        if (url == null)return;
        // Circle crop plus PREFER_RGB_565, which uses two bytes per pixel instead of four but
        // gives up the alpha channel.
        RequestOptions options = RequestOptions.circleCropTransform()
                .placeholder(placeholderRes)
                .format(DecodeFormat.PREFER_RGB_565);
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void getBitmap(Context context, String url, @NonNull final DrawableListener drawableListener) {
        // Only success is forwarded: this method never calls DrawableListener.loadFail, so a
        // failed load produces no callback.
        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                drawableListener.setBackground(resource);
            }
        };
        Glide.with(context)
                .load(url)
                .into(target);
    }

    public static void loadToView(Context context, String url, final View view) {
        // The drawable becomes the view's background, so background stretching applies rather than
        // ImageView scale types.
        SimpleTarget target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }
        };
        Glide.with(context)
                .load(url)
                .into(target);
    }

    public static void getBitmap(Context context, String url, @NonNull final BitmapListener bitmapListener) {
        // asBitmap decodes straight to a Bitmap; a failure calls super first and then loadFail, so
        // the caller hears about both outcomes.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        bitmapListener.loadFail();
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bitmapListener.loadBitmap(resource);
                    }
                });
    }

    public static void displayImage(Context context, Object url, final ImageView imageView){
        // A gif is detected only when a String url ends with ".gif", and the check is
        // case-sensitive, so "a.GIF" or a Uri takes the normal path.
        displayImage(context, url, imageView, null, 0, url instanceof String && ((String) url).endsWith(".gif"));
    }

    public static void displayImage(Context context, Object url, final ImageView imageView, int placeholderRes){
        // An errorResId of 0 means no error image is set.
        displayImage(context, url, imageView, null, placeholderRes, 0, url instanceof String && ((String) url).endsWith(".gif"));
    }

    public static void displayImage(Context context, Object url, RequestOptions options, ImageView imageView){
        displayImage(context, url, imageView, options,0);
    }

    public static void displayImage(Context context, Object url, int placeholderRes, ImageView imageView){
        displayImage(context, url, imageView, null, placeholderRes);

    }

    public static void displayImage(Context context, Object url, ImageView imageView, boolean isGif){
        displayImage(context, url, imageView, null, 0, isGif);
    }

    public static void displayImage(Context context, Object url, RequestOptions options, ImageView imageView, boolean isGif) {
        displayImage(context, url, imageView, options, 0, isGif);
    }
    /**
     * isGif is fixed to false, so these requests always get RGB_565 decoding.
     */
    private static void displayImage(Context context, Object url, ImageView imageView, RequestOptions options, int placeholderRes) {
        displayImage(context, url, imageView, options, placeholderRes, false);
    }

    public static void displayImage(Context context, Object url, ImageView imageView, RequestOptions options, int placeholderRes, boolean isGif) {
        displayImage(context, url, imageView, options, placeholderRes, 0, isGif);
    }
    /**
     * GLIDE显示图片
     *
     * @param context
     * @param url
     * @param imageView
     * @param placeholderRes 占位图
     */
    private static void displayImage(Context context, Object url, ImageView imageView, RequestOptions options, int placeholderRes, int errorResId, boolean isGif) {
        // Glide rejects loads for a destroyed Activity, so the method returns early. isDestroyed
        // exists only from API 17, so older versions skip this check.
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }
        }
        // A null options is replaced with a fresh instance so the settings below have an object to
        // configure.
        if (options == null) {
            options = new RequestOptions();
        }
        if (!isGif) {
            options.format(DecodeFormat.PREFER_RGB_565);
        }
        // Only positive ids are applied. For example, the three-argument overload passes
        // placeholderRes 0, so no placeholder is set.
        if (errorResId > 0) {
            options.error(errorResId);
        }
        if (placeholderRes > 0) {
            options.placeholder(placeholderRes);
        }
        (isGif ?Glide.with(context).asGif().load(url).apply(options) : Glide.with(context).load(url).apply(options))
                .into(imageView);
    }

    /**
     * Receives either the decoded Bitmap or a failure call from the BitmapListener form of
     * getBitmap.
     */
    public interface BitmapListener{
        void loadBitmap(Bitmap bitmap);
        void loadFail();
    }

    /**
     * Only setBackground is invoked, by the DrawableListener form of getBitmap.
     */
    public interface DrawableListener{
        void setBackground(Drawable drawable);
        void loadFail();
    }
}
