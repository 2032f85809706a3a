/*
 * Holds a response code, a message and a user flag on top of the raw packet kept by
 * CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunqueexists;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketexistsEntity extends CommonInPacket<Object> {
    private int respCode;
    private String respMsg;
    private int userFlag;

    /**
     * The raw text goes only to the CommonInPacket constructor; the fields here stay 0 or null
     * until their setters run.
     */
    public InPacketexistsEntity(String rawPacket) {
        super(rawPacket);
    }


    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public int getUserFlag() {
        return userFlag;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setUserFlag(int userFlag) {
        this.userFlag = userFlag;
    }
}
