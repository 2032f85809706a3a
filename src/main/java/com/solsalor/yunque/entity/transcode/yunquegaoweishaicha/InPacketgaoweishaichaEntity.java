/*
 * Holds a disease id, a high-risk value, a response code and a message on top of the raw packet
 * kept by CommonInPacket, each with a plain getter and setter.
 */
package com.solsalor.yunque.entity.transcode.yunquegaoweishaicha;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketgaoweishaichaEntity extends CommonInPacket<Object> {
    private int diseaseId;
    /**
     * highRisk is an int rather than a boolean, and the code gives its values no meaning; like the
     * other ints it reads 0 until setHighRisk is called.
     */
    private int highRisk;
    private int respCode;
    private String respMsg;

    public InPacketgaoweishaichaEntity(String rawPacket) {
        super(rawPacket);
    }

    public int getDiseaseId() {
        return diseaseId;
    }

    public int getHighRisk() {
        return highRisk;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setDiseaseId(int diseaseId) {
        this.diseaseId = diseaseId;
    }

    public void setHighRisk(int highRisk) {
        this.highRisk = highRisk;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
