/*
 * Adds a token to Requestbody and nothing else. The getter returns whatever was last set, or null
 * before any call to setToken.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of DoctorCertificationTest: the user's token.
 */
public class OutPacketDoctorCertificationTestEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
