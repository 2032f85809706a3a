/*
 * Response packet with an int respCode and a String respMsg. Its constructor only passes the raw
 * input on to CommonInPacket and assigns neither field.
 */
package com.solsalor.yunque.entity.transcode.yunquefeedback;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of feedBack: respCode, respMsg.
 */
public class InPacketfeedBackEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketfeedBackEntity(String inputData) {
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
