/*
 * Models the GetEagleCertificate response: a numeric result code, a message and a single
 * EagleCertificateBody object rather than a list. The raw packet JSON is handed to CommonInPacket,
 * and the three fields keep their defaults until their setters run.
 */
package com.solsalor.yunque.entity.transcode.yunquegeteaglecertificate;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * 获得专家证书
 */
public class InPacketGetEagleCertificateEntity extends CommonInPacket<Object> {

    /**
     * respCode : 0
     * respMsg : success
     */

    private int respCode;
    private String respMsg;
    /**
     * This field is absent from the sample above and stays null until setCertificate is called.
     */
    private EagleCertificateBody certificate;

    public InPacketGetEagleCertificateEntity(String packetJson) {
        super(packetJson);
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public EagleCertificateBody getCertificate() {
        return certificate;
    }

    public void setCertificate(EagleCertificateBody certificate) {
        this.certificate = certificate;
    }
}
