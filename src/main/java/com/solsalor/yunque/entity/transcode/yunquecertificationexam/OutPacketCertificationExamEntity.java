/*
 * Request body that adds only a token to what Requestbody carries. The token stays null until
 * setToken is called.
 */
package com.solsalor.yunque.entity.transcode.yunquecertificationexam;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of CertificationExam: the user's token.
 */
public class OutPacketCertificationExamEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
