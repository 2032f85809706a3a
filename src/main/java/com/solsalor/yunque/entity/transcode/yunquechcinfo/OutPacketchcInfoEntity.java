/*
 * Request body extending Requestbody by one String token, which nothing here validates or fills
 * in.
 */
package com.solsalor.yunque.entity.transcode.yunquechcinfo;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of chcInfo: the user's token.
 */
public class OutPacketchcInfoEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
