package com.solsalor.yunque.utils.bitmap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

/**
 * The app's bitmap helpers (all of {@link com.solsalor.common.utils.BitmapUtil}).
 */
public class BitmapUtil extends com.solsalor.common.utils.BitmapUtil {

    public static Bitmap getBitmapFormUri(Activity activity, Uri uri) {
        return com.solsalor.common.utils.BitmapUtil.getBitmapFormUri(activity, uri);
    }

    /** A size x size QR code of content, dark modules in color on white, with a two-module margin. */
    public static Bitmap createQRCode(String content, int size, int color) {
        boolean[][] modules = QrCodeEncoder.encode(content);
        int count = modules.length + 4;
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                int mx = x * count / size - 2, my = y * count / size - 2;
                boolean dark = mx >= 0 && my >= 0 && mx < modules.length && my < modules.length && modules[my][mx];
                pixels[y * size + x] = dark ? color : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
