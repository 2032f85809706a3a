// Stand-in for Alibaba APM app-state API (com.taobao.application.common, part of EMAS, not served): the current page and whether it is the first page of the launch.
package com.taobao.application.common.data;

public class PageStatusData {
    private volatile String pageName;
    private volatile boolean firstPage = true;

    public void setPageName(String name) { firstPage = pageName == null; pageName = name; }
    public String getPageName() { return pageName; }
    public boolean isFirstPage() { return firstPage; }
}
