/*
 * Request body for the high-risk list, extending Requestbody with a disease id and a token; these
 * stay 0 and null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquehighrisklist;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketHighRiskListEntity extends Requestbody {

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
