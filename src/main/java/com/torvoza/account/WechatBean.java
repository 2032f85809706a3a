/*
 * Holds the user's WeChat binding as returned by the server: one openid string with plain
 * accessors.
 */
package com.torvoza.account;

import java.io.Serializable;

/**
 * The user's WeChat binding: openid (empty when not bound).
 */
public class WechatBean implements Serializable {

    private String openid;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
