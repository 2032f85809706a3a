// Stand-in for Alibaba Motu crash reporter (part of EMAS HA, not served; the tree holds partial copies): ignores the FinalizerWatchdog "finalize() timed out" kill, which is not an app crash.
package com.alibaba.motu.crashreporter.filter;

import java.util.concurrent.TimeoutException;

public class FinalizeFaker implements ThreadFilter {
    @Override
    public boolean shouldIgnore(Thread t, Throwable e) {
        return t != null && "FinalizerWatchdogDaemon".equals(t.getName()) && e instanceof TimeoutException;
    }

    @Override
    public String getName() { return "FinalizeFaker"; }
}
