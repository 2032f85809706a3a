// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): SDK log to logcat.
package com.netease.nimlib.log.sdk.core;

import android.util.Log;

public class Logger2 {
    public static void log(String msg) { Log.i("NIM", msg); }

    public static void info(String msg) { Log.i("NIM", msg); }
}
