// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): SDK log to logcat.
package com.netease.nimlib.log.core.common;

import android.util.Log;

public class NimLog {
    public static void info(String tag, String msg) { Log.i(tag, msg); }
}
