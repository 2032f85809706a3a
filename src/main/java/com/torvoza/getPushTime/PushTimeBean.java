/*
 * Holds a push time as a plain string, set and read through one setter and one getter.
 */
package com.torvoza.getPushTime;

public class PushTimeBean {

    private String pushTime;

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
