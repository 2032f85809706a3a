// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): the entry point: it starts each added plugin with the start params
// (plugins are made by the tree's factory.PluginFactory).
package com.alibaba.ha.adapter;

import android.util.Log;

import com.alibaba.ha.adapter.factory.PluginFactory;
import com.alibaba.ha.protocol.AliHaPlugin;
import com.alibaba.ha.protocol.StartParams;
import com.taobao.monitor.adapter.SimpleApmInitiator;

import java.util.LinkedHashMap;
import java.util.Map;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();
    private final Map<Plugin, AliHaPlugin> plugins = new LinkedHashMap<>();
    private volatile boolean debug;

    public static AliHaAdapter getInstance() { return INSTANCE; }
    public boolean isDebug() { return debug; }
    public void openDebug(Boolean open) { debug = open != null && open; }

    public synchronized void addPlugin(Plugin plugin) {
        if (plugin != null && !plugins.containsKey(plugin)) {
            AliHaPlugin p = PluginFactory.create(plugin);
            if (p != null) plugins.put(plugin, p);
        }
    }

    public synchronized boolean start(StartParams params) {
        if (params == null || (params.application == null && params.context == null)) return false;
        if (params.context == null) params.context = params.application;
        params.debug = debug;
        SimpleApmInitiator.registerLifecycle(params.application);
        for (AliHaPlugin p : plugins.values()) {
            try { p.start(params); } catch (Throwable e) { Log.w("AliHaAdapter", "plugin " + p.getName() + " failed", e); }
        }
        return true;
    }
}
