/*
 * Holds four string values with plain getters and setters. PerfectInfoService uses it as its
 * response payload type and receives a filled instance in onLocalResponse, so nothing here checks
 * or changes the values.
 */
package com.torvoza.perfectinfo;

public class LoginSucBean {

    private String doctorId;
    private String mobile;
    private String qcode_url;
    private String token;

    public String getDoctorId() {
        return doctorId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getQcode_url() {
        return qcode_url;
    }

    public String getToken() {
        return token;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQcode_url(String qcode_url) {
        this.qcode_url = qcode_url;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
