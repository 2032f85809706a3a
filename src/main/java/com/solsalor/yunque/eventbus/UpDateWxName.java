/*
 * Refresh event extending BaseRefreshEvent that also carries a name string, set in the constructor
 * alongside the inherited refresh flag.
 */
package com.solsalor.yunque.eventbus;

public class UpDateWxName extends BaseRefreshEvent {

    private String WxName;

    public UpDateWxName(boolean isRefresh, String wxName) {
        super(isRefresh);
        WxName = wxName;
    }

    public String getWxName() {
        return WxName;
    }

    public void setWxName(String wxName) {
        WxName = wxName;
    }
}
