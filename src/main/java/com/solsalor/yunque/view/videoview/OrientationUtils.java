/*
 * Finds the Activity behind a context and changes its requested orientation and bars. hideSystemUi
 * and showSystemUi toggle the action bar and the window's FLAG_FULLSCREEN. hideSystemBars and
 * showSystemBars edit the decor view's system UI visibility flags instead, so each show method
 * undoes only its own hide method. applyLandscape and applyPortrait pair an orientation request
 * with the first pair. Every method that takes a context does nothing when no Activity is found.
 */
package com.solsalor.yunque.view.videoview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen orientation and system UI (action bar, status bar, navigation bar) of the video player's
 * activity, for switching between portrait and full-screen landscape.
 */
public class OrientationUtils {

    /**
     * Walks down the chain of base contexts; an application context, or any context that is not a
     * ContextWrapper, yields null.
     */
    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** The current orientation as an ActivityInfo.SCREEN_ORIENTATION_* value (0 landscape, 1 portrait, 8/9 reversed). */
    public static int getScreenOrientation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Works out whether the device's rotation-0 orientation is portrait: a phone at
        // ROTATION_90 is wider than tall, so this is true. A square display makes it false.
        boolean naturalPortrait = ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && dm.heightPixels > dm.widthPixels)
                || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && dm.widthPixels > dm.heightPixels);
        switch (rotation) {
            case Surface.ROTATION_90:
                // At ROTATION_90 a natural-portrait device is in landscape. A natural-landscape
                // device, which is taller than wide at that rotation, is reported as reverse
                // portrait.
                return naturalPortrait ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            case Surface.ROTATION_180:
                return naturalPortrait ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            case Surface.ROTATION_270:
                return naturalPortrait ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            default:
                return naturalPortrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    private static void actionBar(Context context, boolean show) {
        Activity a = activity(context);
        // Only the support action bar of an AppCompatActivity is handled; other activities, or one
        // with no action bar, are left unchanged.
        if (a instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) a).getSupportActionBar();
            if (bar != null) {
                if (show) bar.show();
                else bar.hide();
            }
        }
    }

    /** Hides the action bar and/or the status bar. */
    public static void hideSystemUi(Context context, boolean actionBar, boolean statusBar) {
        Activity a = activity(context);
        if (a == null) return;
        if (actionBar) actionBar(context, false);
        // This is a window flag, not a system UI visibility flag, so showSystemBars does not clear
        // it.
        if (statusBar) a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Shows the action bar and/or the status bar again. */
    public static void showSystemUi(Context context, boolean actionBar, boolean statusBar) {
        Activity a = activity(context);
        if (a == null) return;
        if (actionBar) actionBar(context, true);
        if (statusBar) a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** Hides the bars; with navigation also the navigation bar (immersive, swipe shows it briefly). */
    public static void hideSystemBars(Context context, boolean statusBar, boolean navigation) {
        Activity a = activity(context);
        if (a == null) return;
        Window window = a.getWindow();
        // Existing visibility flags are kept and only these are added; IMMERSIVE_STICKY is added
        // even when both arguments are false.
        int flags = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (statusBar) flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (navigation) flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static void showSystemBars(Context context, boolean statusBar, boolean navigation) {
        Activity a = activity(context);
        if (a == null) return;
        Window window = a.getWindow();
        // IMMERSIVE_STICKY is always removed, even when both arguments are false, while the other
        // bits are cleared only when asked.
        int flags = window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        if (statusBar) flags &= ~View.SYSTEM_UI_FLAG_FULLSCREEN;
        if (navigation) flags &= ~View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /** Turns the activity to landscape and hides the action bar / status bar. */
    public static void applyLandscape(Context context, boolean actionBar, boolean statusBar) {
        Activity a = activity(context);
        if (a == null) return;
        // The orientation is requested before the bars are hidden; both act on the same Activity.
        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        hideSystemUi(context, actionBar, statusBar);
    }

    /** Turns the activity back to portrait and shows the action bar / status bar. */
    public static void applyPortrait(Context context, boolean actionBar, boolean statusBar) {
        Activity a = activity(context);
        if (a == null) return;
        a.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        showSystemUi(context, actionBar, statusBar);
    }
}
