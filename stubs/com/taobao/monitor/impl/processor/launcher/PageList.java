// Stand-in for Alibaba APM (com.taobao.monitor, part of EMAS, not served; the tree holds its activity collectors): pages left out of page-load measuring.
package com.taobao.monitor.impl.processor.launcher;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class PageList {
    private static final Set<String> BLACK = new CopyOnWriteArraySet<>();

    public static void addBlackPage(String page) { if (page != null) BLACK.add(page); }
    public static boolean inBlackList(String page) { return page != null && BLACK.contains(page); }
}
