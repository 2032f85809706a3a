// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): SDK log to logcat.
package com.netease.nimlib.log.core.impl;

import android.util.Log;

public class Logger2 {
    public static void debug(String tag, String msg) { Log.d(tag, msg); }
    public static void info(String tag, String msg) { Log.i(tag, msg); }
    public static void warn(String msg) { Log.w("NIM", msg); }
    public static void warn(String tag, String msg) { Log.w(tag, msg); }
    public static void error(String tag, String msg) { Log.e(tag, msg); }
    public static void error(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
