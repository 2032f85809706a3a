// Stand-in for Alibaba APM app-state API (com.taobao.application.common, part of EMAS, not served): the number of live activities.
package com.taobao.application.common.data;

public class ActivityCounter {
    private volatile int count;

    public void setCount(int count) { this.count = count; }
    public int getCount() { return count; }
}
