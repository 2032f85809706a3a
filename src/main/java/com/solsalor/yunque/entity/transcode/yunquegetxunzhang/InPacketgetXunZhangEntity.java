/*
 * Holds a reply packet with a response code, a message and a list of xunzhangBody entries; the
 * constructor forwards the function name to CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunquegetxunzhang;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketgetXunZhangEntity extends CommonInPacket<Object> {
    private List<xunzhangBody> cerList;
    private int respCode;
    private String respMsg;

    public InPacketgetXunZhangEntity(String functionName) {
        super(functionName);
    }

    /**
     * The list is stored in cerList, but its getter and setter use the name certificateLogs, so
     * anything that matches by property name sees certificateLogs.
     */
    public List<xunzhangBody> getCertificateLogs() {
        return cerList;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setCertificateLogs(List<xunzhangBody> cerList) {
        this.cerList = cerList;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
