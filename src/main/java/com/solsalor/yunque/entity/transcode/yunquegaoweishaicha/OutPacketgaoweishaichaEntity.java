/*
 * Adds a single token to Requestbody for this check. This class sends no other parameter, and the
 * token is null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquegaoweishaicha;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of the high-risk screening check (gaoweishaicha): the user's token.
 */
public class OutPacketgaoweishaichaEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
