/*
 * Adds one String token to Requestbody, null until set. The class holds no other state and
 * performs no checks.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgxyexperience;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of GetGxyExperience.
 */
public class OutPacketGetGxyExperienceEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
