/*
 * Token-only request body: one String field with a getter and setter, on top of whatever
 * Requestbody carries.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgxyicon;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of GetGxyIcon.
 */
public class OutPacketGetGxyIconEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
