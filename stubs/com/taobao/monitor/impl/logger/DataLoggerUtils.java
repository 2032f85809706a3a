// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): the APM data log (android.util.Log, in debug only).
package com.taobao.monitor.impl.logger;

import android.util.Log;

public class DataLoggerUtils {
    private static volatile boolean debug;

    public static void setDebug(boolean on) { debug = on; }

    public static void log(String tag, Object... args) {
        if (!debug) return;
        StringBuilder sb = new StringBuilder();
        for (Object a : args) sb.append(sb.length() == 0 ? "" : " ").append(a);
        Log.d("APM." + tag, sb.toString());
    }
}
