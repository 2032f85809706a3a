/*
 * Holds the result of the bonus share image call, which is a share URL, a numeric response code
 * and a message, each filled through its setter after construction.
 */
package com.solsalor.yunque.entity.transcode.yunquegetbonusshareimg;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketgetBonusShareImgEntity extends CommonInPacket<Object> {
    private String endShareUrl;
    private int respCode;
    private String respMsg;

    /**
     * The raw data string goes only to the parent constructor, so the three fields stay null or 0
     * until they are set.
     */
    public InPacketgetBonusShareImgEntity(String data) {
        super(data);
    }

    public String getEndShareUrl() {
        return endShareUrl;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setEndShareUrl(String endShareUrl) {
        this.endShareUrl = endShareUrl;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
