/*
 * Runs on the reporter executor for each lifecycle event recorded by ActivityLifecycleTracker. It
 * builds a one-line summary of activity, event, intent data, time, memory figures and
 * ProcessInfo's summary. The line is stored in the monitor's trackEntries ring and also set as a
 * reporter header.
 */
package com.alibaba.motu.crashreporter;

import android.app.Activity;
import android.os.Build;
import android.os.Debug;

import com.alibaba.motu.crashreporter.utils.MemoryInfoUtil;

class MemoryTrackTask implements Runnable {
    final String activityName;
    final String eventName;
    final String data;
    final Activity activity;
    final int index;

    MemoryTrackTask(ActivityLifecycleTracker tracker,
                    String activityName,
                    String eventName,
                    String data,
                    Activity activity,
                    int index) {

        this.tracker = tracker;
        this.activityName = activityName;
        this.eventName = eventName;
        this.data = data;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        try {
            // The tracker's shared Date is set to now and then formatted with the tracker's shared
            // pattern.
            this.tracker.date.setTime(System.currentTimeMillis());
            StringBuilder builder = new StringBuilder();
            builder.append(activityName).append("_").append(eventName);
            builder.append(" ,data:").append(data);
            builder.append(" ,").append(tracker.timeFormat.format(tracker.date));
            Debug.MemoryInfo memFilled = MemoryInfoUtil.getMemoryInfo(activity);
            if (null != memFilled) {
                // Debug.MemoryInfo reports PSS in kilobytes, so shifting right by 10 gives roughly
                // megabytes; 204800 KB becomes 200.
                builder.append(" ,totalPss:").append(memFilled.getTotalPss() >> 10);
                builder.append(" ,dalvikPss:").append(memFilled.dalvikPss >> 10);
                builder.append(" ,nativePss:").append(memFilled.nativePss >> 10);
                // getMemoryStat exists only from API 23. A missing or unparsable value is caught
                // here, so the other fields still get written.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        int graphics = Integer.valueOf(memFilled.getMemoryStat("summary.graphics")) >> 10;
                        builder.append(" ,graphics:").append(graphics);
                    } catch (Exception ignore) {
                        ignore.printStackTrace();
                    }
                }
            }
            builder.append(ProcessInfo.getSummary());
            String summary = builder.toString();
            // Slots cycle 0 to 99. The 101st task reuses slot 0 and overwrites both
            // trackEntries[0] and the "track_0" header.
            int counter = this.tracker.counter.getAndIncrement() % 100;
            String key = "track_" + counter;
            // For example: "track_3: 7:MainActivity_onStart ,data:null ,02:05:09 ,totalPss:200
            // ...", where 7 is the event id.
            this.tracker.monitor.trackEntries[counter] = "track_" + counter + ": " + this.index + ":" + summary;
            this.tracker.monitor.reporter.addHeaderInfo(key, this.index + ":" + summary);
        } catch (Throwable ignore) {

        }
    }

    final ActivityLifecycleTracker tracker;
}
