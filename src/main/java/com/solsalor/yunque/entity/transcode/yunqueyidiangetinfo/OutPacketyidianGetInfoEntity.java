/*
 * Extends Requestbody with one token string, which is null until setToken is called and is read
 * back through getToken.
 */
package com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of yidianGetInfo: the user's token.
 */
public class OutPacketyidianGetInfoEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
