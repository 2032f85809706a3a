/*
 * Carries the request fields for password recovery on top of Requestbody: authCode, mobile and
 * password, each a plain string that is set and read through matching accessors.
 */
package com.solsalor.yunque.entity.transcode.yunqueresetpwd;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * 找回密码请求包
 */
public class OutPacketresetPwdEntity extends Requestbody {

    private String authCode;
    private String mobile;
    private String password;

    public String getAuthCode() {
        return authCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The setters store values as given and do not check for null, empty or badly formatted input.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
