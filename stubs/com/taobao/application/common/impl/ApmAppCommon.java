// Stand-in for Alibaba APM app-state API (com.taobao.application.common, part of EMAS, not served): the APM app-wide hub: event listeners, extra lifecycle callbacks,
// the top activity and a worker-thread handler.
package com.taobao.application.common.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.taobao.application.common.IApmEventListener;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApmAppCommon {
    private static final ApmAppCommon INSTANCE = new ApmAppCommon();
    private final List<IApmEventListener> eventListeners = new CopyOnWriteArrayList<>();
    private final Callbacks apmCallbacks = new Callbacks();
    private final Callbacks extraCallbacks = new Callbacks();
    private volatile WeakReference<Activity> current = new WeakReference<>(null);
    private Handler asyncHandler;

    public static ApmAppCommon instance() { return INSTANCE; }

    public void addApmEventListener(IApmEventListener l) { if (l != null) eventListeners.add(l); }
    public void removeApmEventListener(IApmEventListener l) { eventListeners.remove(l); }
    public IApmEventListener getApmEventListener() { return event -> { for (IApmEventListener l : eventListeners) l.onEvent(event); }; }

    public Application.ActivityLifecycleCallbacks getApmLifecycleCallbacks() { return apmCallbacks; }
    public Application.ActivityLifecycleCallbacks getExtraLifecycleCallbacks() { return extraCallbacks; }
    public void registerApmLifecycleCallbacks(Application.ActivityLifecycleCallbacks c) { apmCallbacks.add(c); }
    public void registerExtraLifecycleCallbacks(Application.ActivityLifecycleCallbacks c) { extraCallbacks.add(c); }

    public void setCurrentActivity(Activity activity) { current = new WeakReference<>(activity); }
    public Activity getTopActivity() { return current.get(); }

    public synchronized Handler getAsyncHandler() {
        if (asyncHandler == null) {
            HandlerThread t = new HandlerThread("APM-Async");
            t.setDaemon(true);
            t.start();
            asyncHandler = new Handler(t.getLooper());
        }
        return asyncHandler;
    }

    private static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        private final List<Application.ActivityLifecycleCallbacks> list = new CopyOnWriteArrayList<>();

        void add(Application.ActivityLifecycleCallbacks c) { if (c != null) list.add(c); }

        @Override public void onActivityCreated(Activity a, Bundle b) { for (Application.ActivityLifecycleCallbacks c : list) c.onActivityCreated(a, b); }
        @Override public void onActivityStarted(Activity a) { for (Application.ActivityLifecycleCallbacks c : list) c.onActivityStarted(a); }
        @Override public void onActivityResumed(Activity a) { for (Application.ActivityLifecycleCallbacks c : list) c.onActivityResumed(a); }
        @Override public void onActivityPaused(Activity a) { for (Application.ActivityLifecycleCallbacks c : list) c.onActivityPaused(a); }
        @Override public void onActivityStopped(Activity a) { for (Application.ActivityLifecycleCallbacks c : list) c.onActivityStopped(a); }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { for (Application.ActivityLifecycleCallbacks c : list) c.onActivitySaveInstanceState(a, b); }
        @Override public void onActivityDestroyed(Activity a) { for (Application.ActivityLifecycleCallbacks c : list) c.onActivityDestroyed(a); }
    }
}
