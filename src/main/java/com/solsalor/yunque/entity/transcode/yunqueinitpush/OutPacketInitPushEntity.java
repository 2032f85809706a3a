/*
 * Request body for the push setup call, extending Requestbody with an app version string, a device
 * type number, a register ID and a token.
 */
package com.solsalor.yunque.entity.transcode.yunqueinitpush;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketInitPushEntity extends Requestbody {
    private String appVersion;
    /**
     * A plain int with no allowed values enforced here; any number passes through.
     */
    private int deviceType;
    private String registerID;
    private String token;

    public String getAppVersion() {
        return appVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getRegisterID() {
        return registerID;
    }

    public String getToken() {
        return token;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Stored unchecked, so a null or empty register ID is sent along unchanged.
     */
    public void setRegisterID(String registerID) {
        this.registerID = registerID;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
