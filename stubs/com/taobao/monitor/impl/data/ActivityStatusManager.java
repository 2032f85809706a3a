// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): how many times each page was created.
package com.taobao.monitor.impl.data;

import java.util.concurrent.ConcurrentHashMap;

public class ActivityStatusManager {
    private final ConcurrentHashMap<String, Integer> created = new ConcurrentHashMap<>();

    public void onActivityCreated(String pageName) { if (pageName != null) created.merge(pageName, 1, Integer::sum); }
    public int getCreatedCount(String pageName) { Integer n = created.get(pageName); return n == null ? 0 : n; }
    public boolean isFirstCreate(String pageName) { return getCreatedCount(pageName) <= 1; }
}
