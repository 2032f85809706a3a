/*
 * Holds the single woId value that CheckDetailService sends; it stays 0 until setWoId is called.
 */
package com.solsalor.yunque.activitys.check;

public class CheckDetailRequest {
    private long woId;

    public long getWoId() {
        return woId;
    }

    public void setWoId(long woId) {
        this.woId = woId;
    }

}
