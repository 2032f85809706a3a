/*
 * Login response data with a token, mobile numbers, ids, a routing flag and two messages, which
 * ShanyanUtil reads to decide where the user goes after one-key login.
 */
package com.torvoza.account;

public class LoginBean {

    private String token;
    private String mobile;
    private boolean checkStatus;
    /**
     * ShanyanUtil routes on this value: 1 or 3 opens the certificate info page, 2 completes login,
     * and any other value leads to no navigation.
     */
    private int entireFlag;
    private String suggestMessage;
    private String differentMessage;
    private String doctorId;
    /**
     * Boxed, so it stays null when the response has no user id.
     */
    private Long userId;
    /**
     * Prefilled on the verify-code login page when the user picks the last-account option in the
     * conflict dialog.
     */
    private String lastMobile;

    /**
     * Exposes checkStatus under another name; when true ShanyanUtil logs in at once, otherwise it
     * shows a dialog built from differentMessage and suggestMessage.
     */
    public boolean canLoginImmediately() {
        return checkStatus;
    }

    public String getDifferentMessage() {
        return differentMessage;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public int getEntireFlag() {
        return entireFlag;
    }

    public String getLastMobile() {
        return lastMobile;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSuggestMessage() {
        return suggestMessage;
    }

    public String getToken() {
        return token;
    }

    public Long getUserId() {
        return userId;
    }

    public void setCheckStatus(boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setDifferentMessage(String differentMessage) {
        this.differentMessage = differentMessage;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEntireFlag(int entireFlag) {
        this.entireFlag = entireFlag;
    }

    public void setLastMobile(String lastMobile) {
        this.lastMobile = lastMobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSuggestMessage(String suggestMessage) {
        this.suggestMessage = suggestMessage;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
