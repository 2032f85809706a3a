// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic, part of EMAS, not served): holds the app context.
package com.taobao.monitor.olympic.common;

import android.content.Context;

public class Global {
    private static final Global INSTANCE = new Global();
    private volatile Context context;

    public static Global instance() { return INSTANCE; }
    public Global setContext(Context context) { this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context; return this; }
    public Context context() { return context; }
}
