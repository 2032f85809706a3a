/*
 * Request body adding only a String token to Requestbody, with a plain getter and setter and no
 * other parameters for the limit check.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlimitnum;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of getLimitNum (common/maximum): the user's token.
 */
public class OutPacketgetLimitNumEntity extends Requestbody {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
