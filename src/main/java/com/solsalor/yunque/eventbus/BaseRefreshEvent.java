/*
 * Event carrying a single refresh flag, and the base that UpDateWxName extends. The field is
 * public, so it can be read or set directly as well as through the accessors.
 */
package com.solsalor.yunque.eventbus;

public class BaseRefreshEvent {
    public boolean isRefresh;

    public BaseRefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
