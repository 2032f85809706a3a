/*
 * Holds an account id and token pair as a plain mutable bean; both fields stay null until their
 * setters run.
 */
package com.solsalor.bean;

public class IMAccoutInfo {
    private String accid;
    private String token;

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
