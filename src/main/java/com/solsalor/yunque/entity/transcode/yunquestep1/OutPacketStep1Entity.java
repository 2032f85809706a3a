/*
 * Holds the five string fields of an outgoing step-one registration request behind plain getters
 * and setters. Unlike the other outgoing packets here, it does not extend Requestbody, so it
 * carries only these fields.
 */
package com.solsalor.yunque.entity.transcode.yunquestep1;

public class OutPacketStep1Entity {

    /**
     * 验证码
     */
    private String authCode;

    /**
     * 设备信息登录
     */
    private String deviceInfo;

    /**
     * 邀请码
     */
    private String inviteCode;

    /**
     * mobile
     */
    private String mobile;

    /**
     * 密码
     */
    private String password;



    public String getAuthCode() {
        return authCode;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Every setter stores the given value unchanged and checks nothing for null or format, so any
     * validation has to happen before the packet is filled.
     */
    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
