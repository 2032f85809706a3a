/*
 * Adjusts a window's status bar: immersive draws the content beneath a transparent bar,
 * darkModeForM switches the icon colour, and getStatusBarHeight gives the bar height so content
 * laid under it can be padded. Both window methods add or remove single flags and keep the other
 * system UI flags.
 */
package com.solsalor.common.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers: a transparent bar drawn over the content, dark icons, and the bar height.
 */
public class StatusBarUtil {

    /** Lays the content under a transparent status bar. */
    public static void immersive(Window window) {
        if (window == null) {
            return;
        }
        // A translucent status flag would override the bar colour, and the system bar backgrounds
        // flag is needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** dark = true: dark status bar icons (for a light background); false: light icons. */
    public static void darkModeForM(Window window, boolean dark) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flag = decor.getSystemUiVisibility();
        // Only the light status bar bit changes; other visibility flags, such as those set by
        // immersive, are kept.
        flag = dark ? flag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flag & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flag);
    }

    /** Height of the status bar in px (the system dimen status_bar_height). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the system has no such dimen.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
