/*
 * Holds the user id and the second value given to setUserInfo. Both are empty strings until it is
 * called, and TrtcRoomManager builds its TRTCParams from them.
 */
package com.solsalor.live.tic.impl;

/**
 * 保存当前登录用的用户id和userSig，都是字符串
 */
public class UserIdentity {
    private String userId = "";
    private String userName = "";

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserInfo(String id, String sign) {
        this.userId = id;
        this.userName = sign;
    }
}
