/*
 * Adds respCode and respMsg to CommonInPacket. The constructor forwards the input string to super
 * only, so the fields read 0 and null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquestep1;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of Step1: respCode, respMsg.
 */
public class InPacketStep1Entity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketStep1Entity(String inputData) {
        super(inputData);
    }

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
