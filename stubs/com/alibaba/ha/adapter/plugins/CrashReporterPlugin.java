// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): starts the crash reporter, adding the recent pages to each crash.
package com.alibaba.ha.adapter.plugins;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.ha.adapter.Plugin;
import com.alibaba.ha.adapter.crash.CrashExtrasProvider;
import com.alibaba.ha.adapter.crash.CrashReporterBridge;
import com.alibaba.ha.adapter.lifecycle.LifecycleListener;
import com.alibaba.ha.adapter.lifecycle.LifecycleRegistry;
import com.alibaba.ha.adapter.service.controller.ControllerTracker;
import com.alibaba.ha.protocol.HaPlugin;
import com.alibaba.ha.protocol.StartParams;
import com.alibaba.motu.crashreporter.MotuCrashReporter;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashReporterPlugin implements HaPlugin {
    private final AtomicBoolean started = new AtomicBoolean(false);

    @Override public String getName() { return Plugin.crashreporter.name(); }

    @Override
    public void start(StartParams p) {
        if (p.context == null || !started.compareAndSet(false, true)) return;
        MotuCrashReporter.getInstance().enable(p.context, p.appId, p.appKey, p.appVersion, p.channel, p.userNick);
        CrashReporterBridge.registerCallback(new CrashExtrasProvider());
        if (p.application != null) {
            LifecycleRegistry.register(p.application);
            LifecycleRegistry.addListener(new LifecycleListener() {
                @Override public void onActivityResumed(Activity a) { ControllerTracker.getInstance().onControllerChanged(a.getClass().getName()); }
                @Override public void onActivityCreated(Activity a, Bundle b) {}
                @Override public void onActivityDestroyed(Activity a) {}
                @Override public void onActivityPaused(Activity a) {}
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {}
                @Override public void onForeground() {}
                @Override public void onIdle() {}
            });
        }
    }
}
