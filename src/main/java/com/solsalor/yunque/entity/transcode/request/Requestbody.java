/*
 * Base for outgoing bodies; getPostString(Requestbody) fills deviceInfo with a freshly loaded
 * device head before serializing.
 */
package com.solsalor.yunque.entity.transcode.request;

public class Requestbody {
    private Requesthead deviceInfo;

    public Requesthead getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(Requesthead deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
