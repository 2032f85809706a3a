/*
 * Request body for the setFileRead call, carrying a resource ID and a token on top of Requestbody.
 */
package com.solsalor.yunque.entity.transcode.yunquesetfileread;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketsetFileReadEntity extends Requestbody{

    /**
     * Stays 0 if setResourceId is never called.
     */
    private int resourceId;


    //请求参数
    private String token;

    public int getResourceId() {
        return resourceId;
    }

    public String getToken() {
        return token;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
