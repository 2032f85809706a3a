/*
 * Keeps a CrashMonitor's view of the app current as activities move through their lifecycle: the
 * page on screen, whether the app is in the foreground, and the last page's intent data. These
 * values go into the monitor's info map and the reporter's header info. Start, stop, foreground
 * and background events also pass through recordEvent, which numbers each event and hands a
 * MemoryTrackTask to the shared ReporterExecutor, so memory sampling runs off the calling thread.
 * The counter, date and timeFormat fields are read and written by those tasks. All other callbacks
 * go straight to LifecycleListenerDefaults.
 */
package com.alibaba.motu.crashreporter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.ha.protocol.lifecycle.LifecycleListener;
import com.alibaba.ha.protocol.lifecycle.LifecycleListenerDefaults;
import com.alibaba.motu.crashreporter.async.ReporterExecutor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

class ActivityLifecycleTracker implements LifecycleListener {

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void recordEvent(Activity inActivity, String name, String data) {
        // The id captured is the value before the increment, so the first recorded event gets 0
        // and eventIndex then holds 1.
        int id = eventIndex++;
        // The task is labelled with the simple class name, while currentPage elsewhere uses the
        // fully qualified name.
        String activityName = inActivity.getClass().getSimpleName();
        ReporterExecutor.executor.submit(new MemoryTrackTask(this, activityName, name, data, inActivity, id));
    }

    @Override
    public void onActivityCreated(final Activity inActivity, Bundle savedInstanceState) {
        // Creation only updates the current page; no event is recorded and no header changes.
        monitor.currentPage = inActivity.getClass().getName();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        CrashLog.debug("onActivityStarted：" + activity.getClass().getName());
        Intent it = activity.getIntent();
        String data = it != null ? it.getDataString() : null;
        // A missing intent or data string becomes the literal "null", so the event text and the
        // last_page_url header always have a value.
        if (null == data) {
            data = "null";
        }
        recordEvent(activity, "onStart", data);
        monitor.currentPage = activity.getClass().getName();

        // eventIndex has already been advanced by recordEvent, so the first start of
        // com.x.MainActivity records id 0 but writes "com.x.MainActivity_1".
        monitor.putInfo("_controller", monitor.currentPage + "_" + eventIndex);
        // This reflects the last onForeground or onBackground call, which may come after this
        // start.
        monitor.putInfo("_foreground", String.valueOf(monitor.foreground));

        monitor.lastPageUrl = data;
        monitor.reporter.addHeaderInfo("last_page_url", data);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        CrashLog.debug("onActivityStopped：" + activity.getClass().getName());
        Intent it = activity.getIntent();
        String data = it != null ? it.getDataString() : null;
        // Stop events are only recorded; currentPage and the headers keep their values from the
        // last start.
        recordEvent(activity, "onStop", data == null ? "null" : data);
    }

    @Override
    public void onForeground(Activity innerActivity) {
        // The flag is set before it is pushed to the reporter and logged, so both see the new
        // state.
        monitor.foreground = true;
        Intent innerIntent = innerActivity.getIntent();
        String dataString = innerIntent != null ? innerIntent.getDataString() : null;
        monitor.reporter.setForeground(monitor.foreground);
        CrashLog.debug("nativeSetForeground " + (monitor.foreground ? "foreground" : "background"));
        String data = dataString == null ? "null" : dataString;
        recordEvent(innerActivity, "onForeground", data);
    }

    @Override
    public void onBackground(Activity innerActivity) {
        monitor.foreground = false;
        Intent innerIntent = innerActivity.getIntent();
        String dataString = innerIntent != null ? innerIntent.getDataString() : null;
        String data = dataString == null ? "null" : dataString;
        // currentPage stays "background" until the next onActivityStarted, because onForeground
        // does not restore it.
        monitor.currentPage = "background";
        monitor.reporter.setForeground(monitor.foreground);
        CrashLog.debug("nativeSetForeground " + (monitor.foreground ? "foreground" : "background"));
        // Only the background path refreshes "_foreground" here; on return to the foreground it is
        // refreshed by onActivityStarted.
        monitor.putInfo("_foreground", String.valueOf(monitor.foreground));
        recordEvent(innerActivity, "onBackground", data);
    }

    // The remaining callbacks delegate to the listener's shared default implementations.

    @Override
    public void onActivityDestroyed(Activity activity) {
        LifecycleListenerDefaults.onActivityDestroyed(this, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LifecycleListenerDefaults.onActivityPaused(this, activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LifecycleListenerDefaults.onActivityResumed(this, activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        LifecycleListenerDefaults.onActivitySaveInstanceState(this, activity, outState);
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleListenerDefaults.onActivityPostCreated(this, activity, savedInstanceState);
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        LifecycleListenerDefaults.onActivityPreCreated(this, activity, savedInstanceState);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        LifecycleListenerDefaults.onActivityPostStarted(this, activity);
    }

    @Override
    public void onActivityPreStarted(Activity activity) {
        LifecycleListenerDefaults.onActivityPreStarted(this, activity);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        LifecycleListenerDefaults.onActivityPostResumed(this, activity);
    }

    @Override
    public void onActivityPreResumed(Activity activity) {
        LifecycleListenerDefaults.onActivityPreResumed(this, activity);
    }

    @Override
    public void onActivityPostPaused(Activity activity) {
        LifecycleListenerDefaults.onActivityPostPaused(this, activity);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        LifecycleListenerDefaults.onActivityPrePaused(this, activity);
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        LifecycleListenerDefaults.onActivityPostStopped(this, activity);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        LifecycleListenerDefaults.onActivityPreStopped(this, activity);
    }

    @Override
    public void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        LifecycleListenerDefaults.onActivityPostSaveInstanceState(this, activity, outState);
    }

    @Override
    public void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        LifecycleListenerDefaults.onActivityPreSaveInstanceState(this, activity, outState);
    }

    @Override
    public void onActivityPostDestroyed(Activity activity) {
        LifecycleListenerDefaults.onActivityPostDestroyed(this, activity);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        LifecycleListenerDefaults.onActivityPreDestroyed(this, activity);
    }

    ActivityLifecycleTracker(final CrashMonitor inMonitor) {
        this.monitor = inMonitor;

        counter = new AtomicInteger(0);
        eventIndex = 0;
        date = new Date();
        // The pattern is a 12-hour clock with no AM/PM marker, so 14:05:09 is written as 02:05:09.
        timeFormat = new SimpleDateFormat("hh:mm:ss");
    }

    final CrashMonitor monitor;

    /**
     * Incremented by each MemoryTrackTask to choose one of 100 track slots.
     */
    AtomicInteger counter;
    private int eventIndex;

    /**
     * A single Date and formatter are reused by every task instead of being allocated per event.
     */
    Date date;
    SimpleDateFormat timeFormat;
}
