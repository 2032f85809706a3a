package com.solsalor.yunque.entity.transcode.yunquegetshareimg;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getShareImg (the share picture's url): the user's token.
 */
public class OutPacketgetShareImgEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
