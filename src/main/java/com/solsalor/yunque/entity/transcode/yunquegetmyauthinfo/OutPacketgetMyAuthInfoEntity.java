/*
 * Request body whose one field is the token: a String with a getter and setter and no default.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmyauthinfo;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getMyAuthInfo.
 */
public class OutPacketgetMyAuthInfoEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
