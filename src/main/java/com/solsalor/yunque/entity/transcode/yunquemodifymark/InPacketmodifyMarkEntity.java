/*
 * Subclass of CommonInPacket with two extra fields. The constructor hands the input string to
 * super, and respCode and respMsg keep their defaults of 0 and null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifymark;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of modifyMark: respCode, respMsg.
 */
public class InPacketmodifyMarkEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketmodifyMarkEntity(String inputData) {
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
