// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): the setting service's loggers (android.util.Log; debug lines only when debug is on).
package com.alibaba.sdk.android.settingservice;

import android.util.Log;

import com.alibaba.sdk.android.logger.ILog;

public class SettingServiceLog {
    private static volatile boolean debug;

    public static void setDebug(boolean on) { debug = on; }

    public static ILog getLogger(String name) {
        final String tag = "SettingService." + name;
        return new ILog() {
            @Override public void d(String msg) { if (debug) Log.d(tag, msg); }
            @Override public void i(String msg) { if (debug) Log.i(tag, msg); }
            @Override public void w(String msg) { Log.w(tag, msg); }
            @Override public void w(String msg, Throwable t) { Log.w(tag, msg, t); }
            @Override public void e(String msg) { Log.e(tag, msg); }
            @Override public void e(String msg, Throwable t) { Log.e(tag, msg, t); }
        };
    }
}
