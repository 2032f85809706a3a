/*
 * Request body for the quick-login call, adding five string fields to whatever Requestbody already
 * carries. Each field is set and read only through its plain accessor pair, with no validation,
 * trimming or defaults, so null or empty values stay as given.
 */
package com.solsalor.yunque.entity.transcode.yunquequicklogin;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketQuickLoginEntity extends Requestbody {

    /**
     * Stored as passed in; nothing here checks its format or length.
     */
    private String authCode;
    private String ipAddress;
    private String mobile;
    private String OS;
    private String terminalType;

    public String getAuthCode() {
        return authCode;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOS() {
        return OS;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOS(String OS) {
        this.OS = OS;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
