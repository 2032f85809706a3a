/*
 * Extends CommonInPacket with respCode and respMsg. The constructor passes the raw input string
 * straight to CommonInPacket, and the two fields stay 0 and null until their setters are called.
 */
package com.solsalor.yunque.entity.transcode.yunqueinitpush;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of InitPush (equipment registration for push): respCode and respMsg.
 */
public class InPacketInitPushEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketInitPushEntity(String inputData) {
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
