/*
 * Adds one token field to Requestbody; it is read through getToken and stays null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquequerydocqrcode;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of queryDocQrcode.
 */
public class OutPacketqueryDocQrcodeEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
