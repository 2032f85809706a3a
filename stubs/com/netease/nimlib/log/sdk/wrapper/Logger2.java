// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): SDK log to logcat.
package com.netease.nimlib.log.sdk.wrapper;

import android.util.Log;

public class Logger2 {
    public static void log(String tag, String msg) { Log.i(tag, msg); }
}
