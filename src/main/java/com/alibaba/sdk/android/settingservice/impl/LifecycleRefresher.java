/*
 * Keeps a process-wide registry that hands out one SettingServiceImpl per app key and secret pair.
 * On each activity resume it asks every registered service to flush its preloads. The instance is
 * created through a holder class, which the JVM initializes once, on the first getInstance call.
 * Activity callbacks are registered at most once, for the first non-null Application passed in,
 * whichever service calls registerLifecycle.
 */
package com.alibaba.sdk.android.settingservice.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleRefresher {
    private final ConcurrentHashMap<String, SettingServiceImpl> services = new ConcurrentHashMap<String, SettingServiceImpl>();
    private final AtomicBoolean registered = new AtomicBoolean(false);

    private static class Holder {
        private static LifecycleRefresher instance = new LifecycleRefresher();
    }

    private LifecycleRefresher() {}

    public static LifecycleRefresher getInstance() {
        return Holder.instance;
    }

    public SettingServiceImpl getOrCreate(String appKey, String appSecret) {
        // Example: appKey "a" and appSecret "b" give the key "a_--_b".
        String key = appKey + "_--_" + appSecret;
        // The first read takes no lock; the second read under the lock keeps two threads from
        // creating two services for one key.
        SettingServiceImpl service = services.get(key);
        if (service == null) {
            synchronized (this) {
                service = services.get(key);
                if (service == null) {
                    service = new SettingServiceImpl(appKey, appSecret);
                    services.put(key, service);
                }
            }
        }
        return service;
    }

    public void registerLifecycle(Application application) {
        if (application == null) {
            return;
        }
        // compareAndSet lets only the first caller register, so later Applications are ignored.
        if(registered.compareAndSet(false,true)) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Iterating a ConcurrentHashMap does not throw if services are added
                    // meanwhile.
                    for (Map.Entry<String, SettingServiceImpl> entry : services.entrySet()) {
                        entry.getValue().flushPreloads();
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }
    }
}
