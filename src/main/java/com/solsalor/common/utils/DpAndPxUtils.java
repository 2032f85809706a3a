/*
 * Converts between dp and px using the display density of the context's resources; the int and
 * argument-swapped overloads forward to dp2px(Context, float).
 */
package com.solsalor.common.utils;

import android.content.Context;

/**
 * dp / px conversion by the screen density.
 */
public class DpAndPxUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which gives 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    public static int px2dp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int dpToPx(float dpValue, Context context) {
        return dp2px(context, dpValue);
    }
}
