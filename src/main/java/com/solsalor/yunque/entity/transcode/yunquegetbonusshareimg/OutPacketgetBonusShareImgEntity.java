/*
 * Carries the request values for the bonus share image call: an activity id, a success flag and a
 * token, added to whatever the request body parent holds.
 */
package com.solsalor.yunque.entity.transcode.yunquegetbonusshareimg;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetBonusShareImgEntity extends Requestbody {
    private int activityId;
    /**
     * Kept as an int rather than a boolean, so it reads 0 until setIsSuccessful is called.
     */
    private int isSuccessful;
    private String token;

    public int getActivityId() {
        return activityId;
    }

    public int getIsSuccessful() {
        return isSuccessful;
    }

    public String getToken() {
        return token;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setIsSuccessful(int isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
