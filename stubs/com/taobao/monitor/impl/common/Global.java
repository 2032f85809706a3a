// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): the app context and the APM worker thread's handler.
package com.taobao.monitor.impl.common;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class Global {
    private static final Global INSTANCE = new Global();
    private volatile Context context;
    private Handler handler;

    public static Global instance() { return INSTANCE; }

    public Global setContext(Context context) { this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context; return this; }
    public Context context() { return context; }

    public synchronized Handler handler() {
        if (handler == null) {
            HandlerThread t = new HandlerThread("APM-Global");
            t.setDaemon(true);
            t.start();
            handler = new Handler(t.getLooper());
        }
        return handler;
    }
}
