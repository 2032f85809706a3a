/*
 * Response packet with an int respCode and a String respMsg. The constructor only forwards the raw
 * input string to CommonInPacket, so both fields start at 0 and null.
 */
package com.solsalor.yunque.entity.transcode.yunquedownloadnum;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * Response packet of DownloadNum: respCode, respMsg.
 */
public class InPacketDownloadNumEntity extends CommonInPacket<Object> {

    private int respCode;
    private String respMsg;

    public InPacketDownloadNumEntity(String inputData) {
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
