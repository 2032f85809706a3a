/*
 * Request body adding a String token and an int type to Requestbody. The type defaults to 0 when
 * never set, and that cannot be told apart from an explicit 0.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexperienceshare;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getExperienceShare: the user's token and the share type.
 */
public class OutPacketgetExperienceShareEntity extends Requestbody {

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
