// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: SDK log to logcat.
package com.netease.nimlib.log.core.logger;

import android.util.Log;

public class Logger2 {
    public static void e(String tag, String msg) { Log.e(tag, msg); }
}
