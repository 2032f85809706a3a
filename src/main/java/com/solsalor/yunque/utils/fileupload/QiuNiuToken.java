/*
 * Holds an upload token and its lifetime; updateTime turns expireSeconds from a relative number of
 * seconds into an absolute epoch-millisecond deadline, and checkTokenValid treats the token as
 * expired one minute before that deadline.
 */
package com.solsalor.yunque.utils.fileupload;

public class QiuNiuToken {
    private String token;
    private long expireSeconds;

    public void updateTime() {
        // Call this once, right after setExpireSeconds; for example, 3600 set at time T becomes T
        // + 3,600,000 ms.
        expireSeconds = System.currentTimeMillis() + expireSeconds * 1000;
    }

    public boolean checkTokenValid() {
        // Keeps a 60-second margin: with the deadline T + 3,600,000, the token counts as valid
        // only while now < T + 3,540,000.
        return (System.currentTimeMillis() < (expireSeconds - 60 * 1000));
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getExpireSeconds() {
        return expireSeconds;
    }

    public void setExpireSeconds(long expireSeconds) {
        this.expireSeconds = expireSeconds;
    }
}
