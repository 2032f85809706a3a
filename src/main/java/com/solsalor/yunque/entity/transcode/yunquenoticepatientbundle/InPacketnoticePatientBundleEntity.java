/*
 * Extends CommonInPacket with respCode and respMsg. The constructor passes its input string
 * straight to super, and neither field is touched there, so they read 0 and null until their
 * setters run.
 */
package com.solsalor.yunque.entity.transcode.yunquenoticepatientbundle;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of noticePatientBundle: respCode, respMsg.
 */
public class InPacketnoticePatientBundleEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketnoticePatientBundleEntity(String inputData) {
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
