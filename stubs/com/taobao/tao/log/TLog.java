// Stand-in for Alibaba tlog (com.taobao.tao.log, part of EMAS, not served): module/tag logging to
// android.util.Log, and to files/tlog/tlog.log once TLogInitializer.init has run.
package com.taobao.tao.log;

import android.util.Log;

public class TLog {
    public static void logv(String module, String tag, String msg) { write(Log.VERBOSE, module, tag, msg); }
    public static void logd(String module, String tag, String msg) { write(Log.DEBUG, module, tag, msg); }
    public static void logi(String module, String tag, String msg) { write(Log.INFO, module, tag, msg); }
    public static void logw(String module, String tag, String msg) { write(Log.WARN, module, tag, msg); }
    public static void loge(String module, String tag, String msg) { write(Log.ERROR, module, tag, msg); }

    private static void write(int priority, String module, String tag, String msg) {
        TLogInitializer t = TLogInitializer.getInstance();
        if (priority < Log.INFO && !t.isDebug()) return;
        Log.println(priority, module + "." + tag, String.valueOf(msg));
        t.append(priority, module, tag, msg);
    }
}
