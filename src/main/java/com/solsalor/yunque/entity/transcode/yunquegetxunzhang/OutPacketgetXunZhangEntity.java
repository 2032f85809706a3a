/*
 * Adds one token field on top of Requestbody; getToken returns null until setToken has been
 * called.
 */
package com.solsalor.yunque.entity.transcode.yunquegetxunzhang;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getXunZhang.
 */
public class OutPacketgetXunZhangEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
