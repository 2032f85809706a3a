// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity
// collectors): init feeds the app's activity events to the tree's ActivityLifecycleHandler.
package com.taobao.monitor.adapter;

import android.app.Application;

import com.alibaba.ha.protocol.lifecycle.ActivityLifecycleAdapter;
import com.alibaba.ha.protocol.lifecycle.LifecycleDispatcher;
import com.taobao.monitor.impl.common.Global;
import com.taobao.monitor.impl.data.activity.ActivityLifecycleHandler;
import com.taobao.monitor.impl.logger.DataLoggerUtils;

import java.util.HashMap;

public class SimpleApmInitiator {
    private static volatile boolean debug;
    private static volatile boolean initialized;

    private static boolean lifecycleRegistered;

    public static void setDebug(boolean on) { debug = on; DataLoggerUtils.setDebug(on); }
    public static boolean isDebug() { return debug; }

    /** Feeds the app's activity events to the shared HA LifecycleDispatcher (once per process). */
    public static synchronized void registerLifecycle(Application app) {
        if (lifecycleRegistered || app == null) return;
        lifecycleRegistered = true;
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter());
    }

    /**
     * The params map is ignored in this stub, unlike Alibaba APM, whose initiator reads its
     * start-up settings from that map.
     */
    public static synchronized void init(Application application, HashMap<String, Object> params) {
        if (initialized || application == null) return;
        initialized = true;
        Global.instance().setContext(application);
        registerLifecycle(application);
        LifecycleDispatcher.getInstance().addListener(new ActivityLifecycleHandler());
    }
}
