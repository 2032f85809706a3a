/*
 * Static Glide helpers that load a String url or a File with fitCenter scaling into an ImageView
 * or a custom Target. Each call builds its own RequestOptions, so the calls share no state.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;

public class ImageLoader {

    /**
     * Unlike the Target overload, this one neither checks for a null url nor trims it.
     */
    public static void load(Context context, String url, final ImageView imageView) {
        RequestOptions requestOptions=new RequestOptions().fitCenter();
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * A null url returns without a request. The url is trimmed, so a value with leading or
     * trailing spaces loads the same as the bare address.
     */
    public static void load(Context context, String url, Target target) {
        if(url==null) {
            return ;
        }
        RequestOptions requestOptions=new RequestOptions().fitCenter();
        Glide.with(context)
                .load(url.trim())
                .apply(requestOptions)
                .into(target);
    }

    public static void load(Context context, File file, Target target) {
        RequestOptions requestOptions=new RequestOptions().fitCenter();
        Glide.with(context)
                .load(file)
                .apply(requestOptions)
                .into(target);
    }
}
