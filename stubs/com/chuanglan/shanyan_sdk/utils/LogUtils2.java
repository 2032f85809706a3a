// Stand-in for the Chuanglan Shanyan one-key login SDK (vendor AAR, not served): logging to logcat.
package com.chuanglan.shanyan_sdk.utils;

import android.util.Log;

import java.util.Arrays;

public class LogUtils2 {
    public static void debug(String tag, Object... parts) { Log.d(tag, Arrays.toString(parts)); }

    public static void error(String tag, Object... parts) {
        Throwable t = parts.length > 0 && parts[parts.length - 1] instanceof Throwable ? (Throwable) parts[parts.length - 1] : null;
        Log.e(tag, Arrays.toString(parts), t);
    }

    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }

    public static void logException(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
