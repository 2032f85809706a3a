/*
 * Response packet holding an int respCode and a String respMsg. The constructor only hands the raw
 * input string to CommonInPacket and leaves both fields at 0 and null.
 */
package com.solsalor.yunque.entity.transcode.yunquecardedu;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of CardEdu: respCode, respMsg.
 */
public class InPacketCardEduEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketCardEduEntity(String inputData) {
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
