/*
 * Holds a response's values, each with a plain getter and setter; the constructor only passes the
 * raw response string to JsonResponse and sets nothing itself. Unlike the activity and question
 * bodies, none of these getters decode anything, so values come back exactly as stored.
 */
package com.solsalor.yunque.entity.transcode.yunquelogin;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketLoginEntity extends JsonResponse<Object> {
    private String doctorId;
    /**
     * Because this is an int, it reads as 0 when never set, not null.
     */
    private int entireFlag;
    private String mobile;
    private String qcode_url;
    private int respCode;
    private String respMsg;
    /**
     * The token string is returned unchanged, with no dencrypt step.
     */
    private String token;

    public InPacketLoginEntity(String response) {
        super(response);
    }

    public String getDoctorId() {
        return this.doctorId;
    }

    public int getEntireFlag() {
        return this.entireFlag;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getQcode_url() {
        return this.qcode_url;
    }

    public int getRespCode() {
        return this.respCode;
    }

    public String getRespMsg() {
        return this.respMsg;
    }

    public String getToken() {
        return this.token;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setEntireFlag(int entireFlag) {
        this.entireFlag = entireFlag;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQcode_url(String qcode_url) {
        this.qcode_url = qcode_url;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
