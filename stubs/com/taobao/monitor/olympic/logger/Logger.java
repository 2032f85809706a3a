// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic, part of EMAS, not served): Olympic's log (debug lines only in debug; in debug thrown errors are rethrown).
package com.taobao.monitor.olympic.logger;

import android.util.Log;

public class Logger {
    private static volatile boolean debug;

    public static void setDebug(boolean on) { debug = on; }
    public static void d(String tag, Object... msgs) {
        if (!debug) return;
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) sb.append(m);
        Log.d("Olympic." + tag, sb.toString());
    }

    public static void throwException(Throwable e) {
        if (debug) throw new RuntimeException(e);
        Log.w("Olympic", e);
    }
}
