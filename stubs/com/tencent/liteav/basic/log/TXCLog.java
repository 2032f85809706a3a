// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): the SDK's log, written to android.util.Log at or above the set level
// (0 verbose, 1 debug, 2 info, 3 warning, 4 error, 5 none).
package com.tencent.liteav.basic.log;

import android.util.Log;

public class TXCLog {
    private static volatile int level = 0;

    public static void init() { }

    public static void setLevel(int l) { level = l; }

    public static void d(String tag, String msg) { if (level <= 1) Log.d(tag, String.valueOf(msg)); }
    public static void i(String tag, String msg) { if (level <= 2) Log.i(tag, String.valueOf(msg)); }
    public static void w(String tag, String msg) { if (level <= 3) Log.w(tag, String.valueOf(msg)); }
    public static void e(String tag, String msg) { if (level <= 4) Log.e(tag, String.valueOf(msg)); }
    public static void e(String tag, String msg, Throwable t) { if (level <= 4) Log.e(tag, String.valueOf(msg), t); }
}
