/*
 * Request body whose only addition to Requestbody is the token, held as a String and not checked
 * here.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgxycourse;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of GetGxyCourse.
 */
public class OutPacketGetGxyCourseEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
