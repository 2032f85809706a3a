/*
 * Receives app lifecycle callbacks and forwards foreground and background switches to the
 * PerfMonitor singleton. It fetches that singleton through getInstance() on each call instead of
 * holding a reference. Only three callbacks do work. The resumed activity's class name is kept for
 * getCurrentActivity(), which returns null until the first resume.
 */
package app.perf.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import app.perf.PerfMonitor;

import com.alibaba.ha.protocol.lifecycle.LifecycleListener;

/**
 * Follows the app's activities for the monitor: CPU sampling is paused while the app is in the
 * background and resumed when it comes back; the resumed activity is remembered.
 */
public class ActivityListener implements LifecycleListener {
    /**
     * volatile so a reader on another thread sees the latest resumed activity without locking.
     */
    private volatile String currentActivity;

    public String getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The fully qualified class name is stored rather than the Activity, so no screen object
        // is held after it goes away.
        currentActivity = activity.getClass().getName();
    }

    @Override
    public void onForeground(Activity activity) {
        // Each switch calls straight through. Any state about whether sampling runs lives in
        // PerfMonitor, not in this listener.
        PerfMonitor.getInstance().resumeSampling();
    }

    @Override
    public void onBackground(Activity activity) {
        PerfMonitor.getInstance().stopSampling();
    }

    /**
     * The remaining callbacks are required by LifecycleListener and do nothing. Adding work here
     * runs it on every activity transition.
     */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityPostDestroyed(Activity activity) {}
    @Override public void onActivityPostPaused(Activity activity) {}
    @Override public void onActivityPostResumed(Activity activity) {}
    @Override public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityPostStarted(Activity activity) {}
    @Override public void onActivityPostStopped(Activity activity) {}
    @Override public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityPreDestroyed(Activity activity) {}
    @Override public void onActivityPrePaused(Activity activity) {}
    @Override public void onActivityPreResumed(Activity activity) {}
    @Override public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityPreStarted(Activity activity) {}
    @Override public void onActivityPreStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
}
