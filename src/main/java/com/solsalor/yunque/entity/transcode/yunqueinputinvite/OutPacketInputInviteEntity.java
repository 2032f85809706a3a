/*
 * Request body that adds an invite code and a token to what Requestbody supplies. The field names
 * keep the invite_code underscore form, and the accessor names follow it.
 */
package com.solsalor.yunque.entity.transcode.yunqueinputinvite;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketInputInviteEntity extends Requestbody {
    private String invite_code;
    private String token;

    public String getInvite_code() {
        return invite_code;
    }

    public String getToken() {
        return token;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
