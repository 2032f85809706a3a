/*
 * Subclass of CommonInPacket adding respCode and respMsg. The constructor only forwards the input
 * string to super, so the two fields stay 0 and null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquesavepwd;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of SavePwd: respCode, respMsg.
 */
public class InPacketSavePwdEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketSavePwdEntity(String inputData) {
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
