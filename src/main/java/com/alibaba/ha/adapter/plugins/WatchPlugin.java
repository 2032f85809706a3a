/*
 * Starts the watch component once per instance, given a context and an app version, then registers
 * a DefaultWatcher. A missing context or version makes start log and return with started still
 * false. That leaves a later call able to run.
 */
package com.alibaba.ha.adapter.plugins;

import android.content.Context;
import android.util.Log;

import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.adapter.watch.DefaultWatcher;
import com.alibaba.ha.adapter.watch.WatchRegistrar;
import com.alibaba.ha.protocol.HaPlugin;
import com.alibaba.ha.protocol.StartParams;
import com.alibaba.motu.watch.WatchManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class WatchPlugin implements HaPlugin {

    public AtomicBoolean started = new AtomicBoolean(false);

    @Override
    public void start(StartParams startParams) {
        String versionName = startParams.appVersion;
        Context context = startParams.context;
        if (context == null || versionName == null) {
            Log.e("AliHaAdapter","param is unlegal, watch plugin start failure ");
            return;
        }
        if (started.compareAndSet(false, true)) {
            try {
                // A failure here is logged, but the watcher below is still registered.
                WatchManager.getInstance().isEnabled(context, versionName, Boolean.FALSE);
            } catch (Exception e) {
                Log.e("AliHaAdapter","param is unlegal, watch plugin start failure ", e);
            }
            // Runs on the first valid start even if the call above threw.
            WatchRegistrar.registerWatcher(new DefaultWatcher());
        }
    }

    @Override
    public String getName() {
        return Plugin.watch.name();
    }
}
