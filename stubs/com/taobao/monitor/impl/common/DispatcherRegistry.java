// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): the named dispatchers (the activity lifecycle, activity event and background
// dispatchers exist from the start; others can be added).
package com.taobao.monitor.impl.common;

import com.taobao.monitor.impl.trace.ActivityEventDispatcher;
import com.taobao.monitor.impl.trace.ActivityLifecycleDispatcher;
import com.taobao.monitor.impl.trace.AppBackgroundDispatcher;
import com.taobao.monitor.impl.trace.IDispatcher;

import java.util.concurrent.ConcurrentHashMap;

public class DispatcherRegistry {
    private static final ConcurrentHashMap<String, IDispatcher> DISPATCHERS = new ConcurrentHashMap<>();

    static {
        DISPATCHERS.put("ACTIVITY_LIFECYCLE_DISPATCHER", new ActivityLifecycleDispatcher());
        DISPATCHERS.put("ACTIVITY_EVENT_DISPATCHER", new ActivityEventDispatcher());
        DISPATCHERS.put("APPLICATION_BACKGROUND_CHANGED_DISPATCHER", new AppBackgroundDispatcher());
    }

    public static IDispatcher getDispatcher(String name) { return name == null ? null : DISPATCHERS.get(name); }
    public static void addDispatcher(String name, IDispatcher dispatcher) { if (name != null && dispatcher != null) DISPATCHERS.put(name, dispatcher); }
}
