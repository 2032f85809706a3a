package com.solsalor.yunque.utils.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The app's bitmap helpers (all of {@link com.solsalor.common.utils.BitmapUtil}).
 */
public class BitmapUtil extends com.solsalor.common.utils.BitmapUtil {

    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) {
        return com.solsalor.common.utils.BitmapUtil.getBitmapFormUri(activity, uri);
    }
}
