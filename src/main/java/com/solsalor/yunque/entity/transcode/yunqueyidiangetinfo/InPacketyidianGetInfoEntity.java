/*
 * Holds a reply's response code and message plus a certify status and a name, each exposed through
 * a plain getter and setter pair. The constructor only hands the raw input text to the
 * CommonInPacket parent and sets none of these fields, so the ints read 0 and the strings read
 * null until their setters run.
 */
package com.solsalor.yunque.entity.transcode.yunqueyidiangetinfo;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketyidianGetInfoEntity extends CommonInPacket<Object> {

    private int certifyStatus;
    private String name;
    private int respCode;
    private String respMsg;

    public InPacketyidianGetInfoEntity(String inputData) {
        super(inputData);
    }

    public int getCertifyStatus() {
        return certifyStatus;
    }

    public String getName() {
        return name;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setCertifyStatus(int certifyStatus) {
        this.certifyStatus = certifyStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
