/*
 * Maps each Plugin enum constant to a new instance of its matching AliHaPlugin class, building a
 * fresh object on every call. A constant without a case logs a warning and yields null, so callers
 * must check the result before using it.
 */
package com.alibaba.ha.adapter.factory;

import android.util.Log;

import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.adapter.plugins.ApmPlugin;
import com.alibaba.ha.adapter.plugins.CrashReporterPlugin;
import com.alibaba.ha.adapter.plugins.NetworkMonitorPlugin;
import com.alibaba.ha.adapter.plugins.OlympicPlugin;
import com.alibaba.ha.adapter.plugins.TlogPlugin;
import com.alibaba.ha.adapter.plugins.UtPlugin;
import com.alibaba.ha.adapter.plugins.WatchPlugin;
import com.alibaba.ha.protocol.AliHaPlugin;

/**
 * @Description: plugin factory
 */

public class PluginFactory {

    /**
     * create plugin object, or null if the plugin is unknown
     */
    public static AliHaPlugin create(Plugin plugin) {
        AliHaPlugin plugins = null;
        // A null argument throws NullPointerException here, because switching on an enum reads its
        // ordinal.
        switch (plugin) {
            case tlog:
                plugins = new TlogPlugin();
                break;
            case ut:
                plugins = new UtPlugin();
                break;
            case apm:
                plugins = new ApmPlugin();
                break;
            case watch:
                plugins = new WatchPlugin();
                break;
            case crashreporter:
                plugins = new CrashReporterPlugin();
                break;
            case networkmonitor:
                plugins = new NetworkMonitorPlugin();
                break;
			case olympic:
				plugins = new OlympicPlugin();
				break;
            // Reached for any Plugin constant not listed above; plugins stays null.
            default:
                Log.w("AliHaAdapter", "plugin not exist! ");
                break;
        }
        return plugins;
    }
}
