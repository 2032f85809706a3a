/*
 * Request body for the resource call that adds a course id and a token to Requestbody; courseId
 * reads 0 and token reads null until their setters run.
 */
package com.solsalor.yunque.entity.transcode.yunquegetresource;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetResourceEntity extends Requestbody {

    private int courseId;
    private String token;

    public int getCourseId() {
        return courseId;
    }

    public String getToken() {
        return token;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
