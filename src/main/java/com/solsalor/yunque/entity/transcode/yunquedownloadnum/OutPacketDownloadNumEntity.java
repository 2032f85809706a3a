/*
 * Request body with a token and an id. Here the id is a String, unlike the int id of the
 * certificate download request.
 */
package com.solsalor.yunque.entity.transcode.yunquedownloadnum;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of DownloadNum.
 */
public class OutPacketDownloadNumEntity extends Requestbody {

    private String token;
    private String id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
