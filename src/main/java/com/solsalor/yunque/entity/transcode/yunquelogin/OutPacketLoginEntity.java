/*
 * Request body that adds five string fields to Requestbody. Every getter returns its value exactly
 * as the matching setter stored it, so the password goes out in whatever form setPassword was
 * given.
 */
package com.solsalor.yunque.entity.transcode.yunquelogin;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketLoginEntity extends Requestbody {
    /**
     * The field is named upper-case OS while the setter's parameter is lower-case os; getOS and
     * setOS both read and write this one field.
     */
    private String OS;
    private String ipAddress;
    private String mobile;
    private String password;
    private String terminalType;

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getOS() {
        return this.OS;
    }

    public String getPassword() {
        return this.password;
    }

    public String getTerminalType() {
        return this.terminalType;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOS(String os) {
        this.OS = os;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }
}
