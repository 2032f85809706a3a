/*
 * Response model whose raw text goes to CommonInPacket, with a certificate URL, link type,
 * response code and message held as separate fields set through setters.
 */
package com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketDownloadzhengshuEntity extends CommonInPacket<Object> {

    private String certificateUrl;
    /**
     * Kept as a free string; no set of allowed values is checked here.
     */
    private String linkType;
    private int respCode;
    private String respMsg;

    public InPacketDownloadzhengshuEntity(String data) {
        super(data);
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public String getLinkType() {
        return linkType;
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

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

}
