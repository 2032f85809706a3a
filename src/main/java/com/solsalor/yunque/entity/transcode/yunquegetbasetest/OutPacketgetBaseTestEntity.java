/*
 * Request body whose only own field is the token, null until setToken is called. Nothing here
 * names the course.
 */
package com.solsalor.yunque.entity.transcode.yunquegetbasetest;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getBaseTest (the base test status of a course): the user's token.
 */
public class OutPacketgetBaseTestEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
