// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: SDK log to logcat.
package com.netease.nimlib.log;

import android.util.Log;

public class SdkLog {
    public static void info(String msg) { Log.i("NIM", msg); }

    public static void debug(String msg) { Log.d("NIM", msg); }
}
