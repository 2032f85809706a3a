/*
 * Response packet for registration that keeps respCode, respMsg, token, doctorId and qcode_url as
 * plain fields with getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunqueregister;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketRegisterEntity extends CommonInPacket<Object> {
    private int respCode;
    private String respMsg;
    private String token;
    private String doctorId;
    private String qcode_url;
    /**
     * Only hands the JSON string to CommonInPacket; this constructor assigns none of the fields,
     * so unless CommonInPacket sets them, respCode reads 0 and the strings read null until their
     * setters run.
     */
    public InPacketRegisterEntity(String jsonString) {
        super(jsonString);
    }
    public String getDoctorId() {
        return doctorId;
    }

    public String getQcode_url() {
        return qcode_url;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getToken() {
        return token;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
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
