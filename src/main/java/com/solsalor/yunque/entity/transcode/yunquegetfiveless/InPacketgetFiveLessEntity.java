/*
 * Holds a response code, a response message and a list of fiveLessBody items on top of the
 * CommonInPacket built from an input string.
 */
package com.solsalor.yunque.entity.transcode.yunquegetfiveless;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketgetFiveLessEntity extends CommonInPacket<Object> {
    public InPacketgetFiveLessEntity(String in) {
        super(in);
    }

    private int respCode;
    private String respMsg;
    /**
     * Null until setFiveMinutesMedicalContentList runs; the getter hands back this same list
     * object, so changes made through it show up here.
     */
    private List<fiveLessBody> fiveMinutesMedicalContentList;

    public List<fiveLessBody> getFiveMinutesMedicalContentList() {
        return fiveMinutesMedicalContentList;
    }

    public void setFiveMinutesMedicalContentList(List<fiveLessBody> fiveMinutesMedicalContentList) {
        this.fiveMinutesMedicalContentList = fiveMinutesMedicalContentList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
