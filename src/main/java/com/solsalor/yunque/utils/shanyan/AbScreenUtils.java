/*
 * Converts between dp and px with the display density from the context's resources.
 */
package com.solsalor.yunque.utils.shanyan;

import android.content.Context;
import android.util.DisplayMetrics;

/** Screen sizes for the one-key login page: dp to px, and the screen width in px or dp. */
public class AbScreenUtils {

    public static int dp2px(Context context, float dp) {
        // Example: 10 dp at density 2.75 is 27.5, which rounds to 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context, boolean isDp) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Example: 1080 px at density 2.75 is 392.7, which rounds to 393 dp.
        return isDp ? Math.round(dm.widthPixels / dm.density) : dm.widthPixels;
    }
}
