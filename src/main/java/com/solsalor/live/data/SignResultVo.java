/*
 * Holds status and signSeconds, which LiveDetail's sign helpers test: status against 0 and 1, and
 * signSeconds against -1, 0 and positive values.
 */
package com.solsalor.live.data;

public class SignResultVo {
    public int getSignSeconds() {
        return signSeconds;
    }

    public void setSignSeconds(int signSeconds) {
        this.signSeconds = signSeconds;
    }

    private int signSeconds;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;
}
