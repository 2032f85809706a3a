/*
 * Adds token and projectId to what Requestbody already holds. Callers fill both through the
 * setters; an unset projectId reads as 0 and an unset token as null.
 */
package com.solsalor.yunque.entity.transcode.yunquegetseconddata;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getSecondData: the user's token and the project id.
 */
public class OutPacketgetSecondDataEntity extends Requestbody {

    private String token;
    private int projectId;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
