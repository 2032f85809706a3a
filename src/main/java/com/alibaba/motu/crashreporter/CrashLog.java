/*
 * Wraps android.util.Log so every SDK message carries the "MotuCrashSDK" tag and can be filtered
 * by it.
 */
package com.alibaba.motu.crashreporter;

public class CrashLog {
    public static final String TAG = "MotuCrashSDK";
    public static void debug(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void error(String s, Throwable e) {
        android.util.Log.e(TAG, s, e);
    }

    public static void logError(String s) {
        android.util.Log.e(TAG, s);
    }

    public static void warn(String s,Throwable e) {
        android.util.Log.w(TAG, s,e);
    }

    public static void info(String s) {
        android.util.Log.i(TAG, s);
    }
}
