/*
 * Holds the certification check reply: int flags auth, certifyDoc, projectAuth and highRisk, a
 * header image URL, respCode and respMsg, and a nested PositionBean. The constructor only passes
 * content to CommonInPacket, so the int fields read 0 and the others null until their setters run.
 */
package com.solsalor.yunque.entity.transcode.yunquecertificationexam;

import com.solsalor.common.packet.common.CommonInPacket;

/**
 * <p>title：InPacketCertificationExamEntity</p>
 */

public class InPacketCertificationExamEntity extends CommonInPacket<Object> {


    /**
     * auth : 0
     * headerImgUrl : asdasd
     * respCode : 1
     * respMsg : AS
     */

    private int auth;
    /**
     * An unset certifyDoc, projectAuth or highRisk reads as 0, which the inline notes treat as the
     * negative case.
     */
    private int certifyDoc; //1科教认证通过  0科教认证未通过
    private int projectAuth;//临床管理平台是否认证   0没开通   1开通
    private String headerImgUrl;
    private int respCode;
    private String respMsg;
    private PositionBean position;
    private int highRisk; // 1 高危，0 非高危


    public InPacketCertificationExamEntity(String content) {
        super(content);
    }

    public int getAuth() {
        return auth;
    }

    public int getCertifyDoc() {
        return certifyDoc;
    }

    public int getProjectAuth() {
        return projectAuth;
    }

    public String getHeaderImgUrl() {
        return headerImgUrl;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setCertifyDoc(int certifyDoc) {
        this.certifyDoc = certifyDoc;
    }

    public void setProjectAuth(int projectAuth) {
        this.projectAuth = projectAuth;
    }

    public void setHeaderImgUrl(String headerImgUrl) {
        this.headerImgUrl = headerImgUrl;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    /**
     * Returns null until setPosition has been called.
     */
    public PositionBean getPosition() {
        return position;
    }

    public void setPosition(PositionBean position) {
        this.position = position;
    }

    public int getHighRisk() {
        return highRisk;
    }

    public void setHighRisk(int highRisk) {
        this.highRisk = highRisk;
    }
}
