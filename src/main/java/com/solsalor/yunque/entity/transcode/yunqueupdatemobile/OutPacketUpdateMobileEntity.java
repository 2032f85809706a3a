/*
 * Carries a mobile-number update request on top of Requestbody: an auth code, a mobile string and
 * a token, each set and read unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdatemobile;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketUpdateMobileEntity extends Requestbody {

    private String authCode;
    private String mobile;
    private String token;

    public String getAuthCode() {
        return authCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getToken() {
        return token;
    }

    /**
     * No setter here validates its input; null is stored like any other value.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
