/*
 * Request body adding a String token and an int id to Requestbody. The id defaults to 0 when not
 * set, which cannot be told apart from a real id of 0.
 */
package com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of Downloadzhengshu (certificate download): the user's token and the certificate id.
 */
public class OutPacketDownloadzhengshuEntity extends Requestbody {

    private String token;
    private int id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
