/*
 * Carries the reply to an answer-result request as an inbound packet. The constructor hands the
 * raw JSON text to CommonInPacket, and the six plain fields below are read and written only
 * through their accessors, because nothing in this class copies values out of the text itself.
 */
package com.solsalor.yunque.entity.transcode.yunquelookeagletest;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketLookEagleTestEntity extends CommonInPacket<Object> {

    /**
     * answerResultId : 0
     * respCode : 0
     * respMsg : null
     * rightNum : 0
     * status : 0
     * wrongNum : 0
     */

    private int answerResultId;
    private int respCode;
    /**
     * May be null, as in the sample reply above, so callers should check it before use.
     */
    private String respMsg;
    /**
     * Counts reported by the reply; any field that is never set stays at the int default of 0.
     */
    private int rightNum;
    private int status;
    private int wrongNum;

    public InPacketLookEagleTestEntity(String json) {
        super(json);
    }

    public int getAnswerResultId() {
        return answerResultId;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getStatus() {
        return status;
    }

    public int getWrongNum() {
        return wrongNum;
    }

    public void setAnswerResultId(int answerResultId) {
        this.answerResultId = answerResultId;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setRightNum(int rightNum) {
        this.rightNum = rightNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWrongNum(int wrongNum) {
        this.wrongNum = wrongNum;
    }
}
