/*
 * Adds respCode and respMsg to CommonInPacket. The constructor only forwards the input string to
 * super, so both fields hold 0 and null until something sets them.
 */
package com.solsalor.yunque.entity.transcode.yunqueinputinvite;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of InputInvite: respCode, respMsg.
 */
public class InPacketInputInviteEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketInputInviteEntity(String inputData) {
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
