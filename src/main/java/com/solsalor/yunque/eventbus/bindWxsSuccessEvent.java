/*
 * Immutable event holding one openid string, which is set once in the constructor and returned
 * unchanged by getOpenid.
 */
package com.solsalor.yunque.eventbus;

/**
 * Posted when binding a WeChat account succeeded; carries the bound account's open id.
 */
public class bindWxsSuccessEvent {
    private final String openid;

    public bindWxsSuccessEvent(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }
}
