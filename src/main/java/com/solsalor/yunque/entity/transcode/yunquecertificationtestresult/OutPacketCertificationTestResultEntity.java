/*
 * Adds a single token field to Requestbody, with its getter and setter. The token is null until
 * set and is never checked here.
 */
package com.solsalor.yunque.entity.transcode.yunquecertificationtestresult;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of CertificationTestResult.
 */
public class OutPacketCertificationTestResultEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
