/*
 * Event carrying a public refresh flag, laid out like BaseRefreshEvent but as a separate type that
 * does not extend it.
 */
package com.solsalor.yunque.eventbus;

public class RefreshEagleTest {
    public boolean isRefresh;

    public RefreshEagleTest(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
