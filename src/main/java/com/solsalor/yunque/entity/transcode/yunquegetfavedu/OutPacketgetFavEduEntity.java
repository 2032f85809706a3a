/*
 * Has the same two fields as the experience-share request, a String token and an int type, kept in
 * a separate class for this call.
 */
package com.solsalor.yunque.entity.transcode.yunquegetfavedu;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getFavEdu.
 */
public class OutPacketgetFavEduEntity extends Requestbody {

    private String token;
    private int type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
