/*
 * Static entry points that register the shared ActivityLifecycleMonitor with an Application and
 * add listeners to it, ignoring null arguments.
 */
package com.alibaba.ha.adapter.lifecycle;

import android.annotation.TargetApi;
import android.app.Application;
import android.os.Build;

public class LifecycleRegistry {
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void register(Application application) {
        if (application != null) {
            // getInstance also creates the shared monitor on first use.
            application.registerActivityLifecycleCallbacks(ActivityLifecycleMonitor.getInstance());
        }
    }
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static void addListener(LifecycleListener listener) {
        if (listener != null) {
            ActivityLifecycleMonitor.getInstance().addListener(listener);
        }
    }
}
