/*
 * Extends Requestbody with a single token string that stays null until setToken is called.
 */
package com.solsalor.yunque.entity.transcode.yunquequerycertifyauth;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of QueryCertifyAuth: the user's token.
 */
public class OutPacketQueryCertifyAuthEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
