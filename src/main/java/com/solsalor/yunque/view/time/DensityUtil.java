/*
 * Converts sp to pixels and reads the screen size from the display metrics of a given context; the
 * single instance's getScreenWidth uses BaseApplication's instance as that context.
 */
package com.solsalor.yunque.view.time;

import android.content.Context;
import android.util.DisplayMetrics;

import com.solsalor.common.ui.base.BaseApplication;

/**
 * Screen size and sp/px conversion from the display metrics.
 */
public class DensityUtil {

    private static DensityUtil instance;

    /** The instance that measures with the application context. */
    public static DensityUtil getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new DensityUtil();
        }
        return instance;
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int sp2px(Context context, float spValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 sp at
        // scaledDensity 1.75 gives 17.5 + 0.5, so 18.
        return (int) (spValue * metrics(context).scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public int getScreenWidth() {
        return getScreenWidth(BaseApplication.getInstance());
    }
}
