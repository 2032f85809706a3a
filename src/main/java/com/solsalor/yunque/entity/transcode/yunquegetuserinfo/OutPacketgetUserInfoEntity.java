/*
 * Extends Requestbody with a single token string that starts out null and is changed only through
 * setToken.
 */
package com.solsalor.yunque.entity.transcode.yunquegetuserinfo;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getUserInfo: the user's token.
 */
public class OutPacketgetUserInfoEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
