/*
 * Adds one token field to the Requestbody fields; it is set only through setToken and stays null
 * until then.
 */
package com.solsalor.yunque.entity.transcode.yunquegettotalcartoon;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of GetTotalCartoon.
 */
public class OutPacketGetTotalCartoonEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
