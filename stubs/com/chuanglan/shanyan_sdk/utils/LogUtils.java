// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): process/result logging to logcat.
package com.chuanglan.shanyan_sdk.utils;

import android.util.Log;

import java.util.Arrays;

public class LogUtils {
    public static void logProcess(String tag, Object... parts) { Log.d(tag, Arrays.toString(parts)); }
    public static void logResult(String tag, Object... parts) { Log.d(tag, Arrays.toString(parts)); }
    public static void logException(String tag, String msg) { Log.e(tag, msg); }
    public static void logException(String tag, String msg, Throwable e) { Log.e(tag, msg, e); }
}
