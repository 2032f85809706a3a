// Stand-in for Alibaba APM Olympic (com.taobao.monitor.olympic, part of EMAS, not served): the activity-manager watcher handle (records the debug flag; no binder hook here).
package com.taobao.monitor.olympic.common;

public class ActivityManagerProxy {
    private static volatile ActivityManagerProxy instance;
    public final boolean debug;

    private ActivityManagerProxy(boolean debug) { this.debug = debug; }

    public static ActivityManagerProxy instance(boolean debug) {
        if (instance == null) synchronized (ActivityManagerProxy.class) { if (instance == null) instance = new ActivityManagerProxy(debug); }
        return instance;
    }
}
