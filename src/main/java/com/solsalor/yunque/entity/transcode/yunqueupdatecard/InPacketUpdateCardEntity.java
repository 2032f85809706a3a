/*
 * Subclass of CommonInPacket with respCode and respMsg. Its constructor passes the input string to
 * super and leaves both fields at 0 and null until their setters run.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdatecard;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of UpdateCard: respCode, respMsg.
 */
public class InPacketUpdateCardEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketUpdateCardEntity(String inputData) {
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
