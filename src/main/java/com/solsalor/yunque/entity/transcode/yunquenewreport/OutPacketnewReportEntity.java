/*
 * Adds a token and an int type to the Requestbody fields. The setters are the only way to fill
 * them, and an unset type reads as 0.
 */
package com.solsalor.yunque.entity.transcode.yunquenewreport;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of newReport: the user's token and the report type.
 */
public class OutPacketnewReportEntity extends Requestbody {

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
