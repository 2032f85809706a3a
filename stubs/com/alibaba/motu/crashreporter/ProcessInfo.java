// Stand-in for Alibaba Motu crash reporter (part of EMAS HA, not served; the tree holds partial copies): a one-line summary of this process (pid, threads, heap, uptime).
package com.alibaba.motu.crashreporter;

import android.os.Process;
import android.os.SystemClock;

public class ProcessInfo {
    public static String getSummary() {
        Runtime rt = Runtime.getRuntime();
        return "pid=" + Process.myPid() + " threads=" + Thread.activeCount()
                + " heapUsedKB=" + (rt.totalMemory() - rt.freeMemory()) / 1024 + " heapMaxKB=" + rt.maxMemory() / 1024
                + " uptimeMs=" + (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }
}
