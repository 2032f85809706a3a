/*
 * Request body with a String token and an int status. The status is 0 until set, so a caller must
 * set it whenever 0 is not the intended value.
 */
package com.solsalor.yunque.entity.transcode.yunqueexityidian;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of exitYidian: the user's token and the exit status.
 */
public class OutPacketexitYidianEntity extends Requestbody {

    private String token;
    private int status;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
