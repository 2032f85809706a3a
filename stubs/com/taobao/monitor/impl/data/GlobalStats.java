// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): process-wide APM state.
package com.taobao.monitor.impl.data;

public class GlobalStats {
    public static volatile boolean isBackground = true;
    public static volatile String lastValidPage = "";
    public static volatile long lastValidTime = -1;
    public static volatile int createdPageCount;
    public static final ActivityStatusManager activityStatusManager = new ActivityStatusManager();
}
