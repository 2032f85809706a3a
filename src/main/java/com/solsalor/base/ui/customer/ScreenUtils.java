/*
 * Reads sizes from the context's resource display metrics, and cutout presence from the window's
 * root insets.
 */
package com.solsalor.base.ui.customer;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowInsets;

/**
 * Screen size, dp conversion and notch detection.
 */
public class ScreenUtils {

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel; for example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28px.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    /** Whether the screen has a notch (display cutout); known only for an attached activity on Android 9+. */
    public static boolean isNotchScreen(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return false;
        }
        // getRootWindowInsets is null until the decor view is attached, so calling this too early
        // reports no notch.
        WindowInsets insets = ((Activity) context).getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
