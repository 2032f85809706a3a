/*
 * Plain holder of one userSig string, set by the constructor or the setter and read with
 * getUserSig.
 */
package com.solsalor.live.data;

/**
 * The signature (userSig) that lets the user enter a TRTC call room.
 */
public class UserSig {

    private String userSig;

    public UserSig() {
    }

    public UserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }
}
