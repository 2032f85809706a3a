/*
 * Request body for the my-question call, extending Requestbody with a disease id and a token.
 * diseaseId defaults to 0 and token to null until their setters run.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmyquery;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * 我的问题_发送数据包类
 */

public class OutPacketgetMyQueryEntity extends Requestbody {

    private int diseaseId;
    private String token;

    public int getDiseaseId() {
        return diseaseId;
    }

    public String getToken() {
        return token;
    }

    public void setDiseaseId(int diseaseId) {
        this.diseaseId = diseaseId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
