/*
 * Tracks whether the app is in background, mirrors that into AppStateData and reports transitions
 * to the APM event listener with codes 1 and 2. Entering background schedules two delayed tasks on
 * the async handler: after ten seconds one sends code 50, and after five minutes the other marks
 * the app long in background. Entering foreground cancels both tasks and clears the flags.
 */
package com.taobao.monitor.impl.data.activity;

import com.taobao.application.common.IApmEventListener;
import com.taobao.application.common.data.AppStateData;
import com.taobao.application.common.data.PageStatusData;
import com.taobao.application.common.impl.ApmAppCommon;

class ForegroundStateMonitor {
    private final AppStateData appStateData = new AppStateData();
    private final PageStatusData pageStatusData = new PageStatusData();
    private final IApmEventListener eventListener = ApmAppCommon.instance().getApmEventListener();
    private boolean inBackground = false;

    private final Runnable backgroundTimeoutTask = new Runnable() {
        @Override
        public void run() {
            // Does nothing if the app is no longer in background when the task runs; the same
            // check guards the other task.
            if (inBackground) {
                appStateData.setLongInBackground(true);
            }
        }
    };

    private final Runnable delayedEventTask = new Runnable() {
        @Override
        public void run() {
            if (inBackground) {
                eventListener.onEvent(50);
            }
        }
    };

    /**
     * Called when app enters background
     */
    void onEnterBackground() {
        inBackground = true;
        appStateData.setInBackground(true);
        eventListener.onEvent(1);
        ApmAppCommon.instance().getAsyncHandler().postDelayed(backgroundTimeoutTask, 5 * 60 * 1000);
        ApmAppCommon.instance().getAsyncHandler().postDelayed(delayedEventTask, 10000);
    }

    /**
     * Called when app enters foreground
     */
    void onEnterForeground() {
        inBackground = false;
        appStateData.setInBackground(false);
        appStateData.setLongInBackground(false);
        eventListener.onEvent(2);
        ApmAppCommon.instance().getAsyncHandler().removeCallbacks(backgroundTimeoutTask);
        ApmAppCommon.instance().getAsyncHandler().removeCallbacks(delayedEventTask);
    }

}
