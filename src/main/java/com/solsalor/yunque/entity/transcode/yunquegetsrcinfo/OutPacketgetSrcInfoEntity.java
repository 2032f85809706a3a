/*
 * Extends Requestbody with a token string and an int course_id, each exposed through a plain
 * getter and setter.
 */
package com.solsalor.yunque.entity.transcode.yunquegetsrcinfo;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetSrcInfoEntity extends Requestbody {
    private String  token;
    /**
     * course_id defaults to 0 until setCourse_id is called.
     */
    private int      course_id;

    public int getCourse_id() {
        return course_id;
    }

    public String getToken() {
        return token;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
