/*
 * Carries the fields of an outgoing request, a committee type number and a token, on top of
 * whatever Requestbody holds. The no-argument constructor leaves committee_type at 0 and token
 * null until the setters run.
 */
package com.solsalor.yunque.entity.transcode.yunquezhuanjia;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketzhuanJiaEntity extends Requestbody {

    private int committee_type;
    private String token;

    public OutPacketzhuanJiaEntity() {
    }

    public int getCommittee_type() {
        return committee_type;
    }

    public String getToken() {
        return token;
    }

    public void setCommittee_type(int committee_type) {
        this.committee_type = committee_type;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
