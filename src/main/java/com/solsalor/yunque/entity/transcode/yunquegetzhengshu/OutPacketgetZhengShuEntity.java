/*
 * Adds a token and an int id to the Requestbody fields, both set through setters; an unset id
 * reads as 0 and an unset token as null.
 */
package com.solsalor.yunque.entity.transcode.yunquegetzhengshu;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getZhengShu.
 */
public class OutPacketgetZhengShuEntity extends Requestbody {

    private String token;
    private int id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
