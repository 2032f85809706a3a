// Stand-in for Tencent LiteAV SDK (LiteAVSDK_Professional, not served): time stamps for media (milliseconds since the app's start).
package com.tencent.liteav.basic.util;

import android.os.SystemClock;

public class TXCTimeUtil {
    private static long appStartTime;

    /** Marks the app's start; later calls keep the first mark. */
    public static synchronized void initAppStartTime() {
        if (appStartTime == 0) appStartTime = SystemClock.elapsedRealtime();
    }

    /** A presentation time in ms, counted from the app's start. */
    public static long generatePtsMS() {
        initAppStartTime();
        synchronized (TXCTimeUtil.class) {
            return SystemClock.elapsedRealtime() - appStartTime;
        }
    }
}
