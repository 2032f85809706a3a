/*
 * Holds an answer status, a card count, a response code and a message on top of the raw packet
 * kept by CommonInPacket, each behind a plain getter and setter.
 */
package com.solsalor.yunque.entity.transcode.yunqueexityidian;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketexitYidianEntity extends CommonInPacket<Object> {
    private int answerStatus;
    private int resCardNum;
    private int respCode;
    private String respMsg;

    /**
     * Only the raw packet goes to the superclass; the int fields start at 0 and respMsg at null
     * until set, so 0 can't be told apart from a missing value.
     */
    public InPacketexitYidianEntity(String rawPacket) {
        super(rawPacket);
    }

    public int getAnswerStatus() {
        return answerStatus;
    }

    public int getResCardNum() {
        return resCardNum;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setAnswerStatus(int answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setResCardNum(int resCardNum) {
        this.resCardNum = resCardNum;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }
}
