/*
 * Logs one message at error level under a fixed tag; String.valueOf writes a null message as the
 * text null.
 */
package com.solsalor.common.utils;

import android.util.Log;

/**
 * One-argument logging under the app's tag.
 */
public class LogHelper {
    private static final String TAG = "yunque";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
