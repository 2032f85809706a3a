/*
 * Holds a reply packet with a response code, a message and a certificateUrl string, each through
 * plain accessors; the constructor forwards the function name to CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunquegetzhengshu;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketgetZhengShuEntity extends CommonInPacket<Object> {

    /**
     * The value is kept as the raw string given to the setter, with no parsing or check, and is
     * null until set.
     */
    private String certificateUrl;
    private int respCode;
    private String respMsg;

    public InPacketgetZhengShuEntity(String functionName) {
        super(functionName);
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
