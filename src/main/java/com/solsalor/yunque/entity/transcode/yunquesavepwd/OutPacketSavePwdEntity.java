/*
 * Adds mobile, inviteCode and password strings to the Requestbody fields. Each is null until its
 * setter runs, and the getters return the stored values unchanged, so the password is held exactly
 * as given.
 */
package com.solsalor.yunque.entity.transcode.yunquesavepwd;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Request body of SavePwd.
 */
public class OutPacketSavePwdEntity extends Requestbody {

    private String mobile;
    private String inviteCode;
    private String password;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
