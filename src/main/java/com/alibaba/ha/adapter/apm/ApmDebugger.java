/*
 * Forwards a debug switch to SimpleApmInitiator only when that class could be loaded at runtime.
 */
package com.alibaba.ha.adapter.apm;

import com.taobao.monitor.adapter.SimpleApmInitiator;

public class ApmDebugger {
    public static boolean available;

    static {
        try {
            Class.forName("com.taobao.monitor.adapter.SimpleApmInitiator");
            available = true;
        } catch (ClassNotFoundException e) {
            available = false;
        }
    }

    public static void setDebug(Boolean open) {
        // Without this check, calling into the absent class would fail with NoClassDefFoundError.
        if (!available) {
            return;
        }
        SimpleApmInitiator.setDebug(open);
    }
}
