/*
 * Extends CommonInPacket with respCode and respMsg. The constructor just hands the raw input
 * string to super, so both fields keep their defaults of 0 and null until their setters are
 * called.
 */
package com.solsalor.yunque.entity.transcode.yunquesetfileread;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of setFileRead: respCode, respMsg.
 */
public class InPacketsetFileReadEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketsetFileReadEntity(String inputData) {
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
