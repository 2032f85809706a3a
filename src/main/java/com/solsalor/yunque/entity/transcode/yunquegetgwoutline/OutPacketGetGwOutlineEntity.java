/*
 * Request payload that adds a course id and a token to Requestbody, each as a plain field with a
 * getter and setter. A new instance has courseId 0 and token null until they are set, so callers
 * set both before the request is built.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgwoutline;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetGwOutlineEntity extends Requestbody {
    //课程id
    private int courseId;
    //登录token
    private String token;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
