/*
 * Plain data holder for one message record, the element type of BusinessDataBean's msgList. Every
 * field is public; all but imageUrl also have a getter and setter, so imageUrl can be reached only
 * as a field.
 */
package com.torvoza.getMsgLimitAndRecord;

public class MsgRecordBean {

    /**
     * The int fields default to 0 when never set, so a zero cannot be told apart from a missing
     * value.
     */
    public int msgId;
    public int failNum;
    public String msgContent;
    /**
     * The type and status each come as a text field plus an int id; nothing here checks that the
     * two agree, and each setter changes only one of them.
     */
    public String msgType;
    public String batchNo;
    public int msgTypeId;
    /**
     * pushTime and pushTimeStr are both plain strings; nothing in this class parses or formats
     * them.
     */
    public String pushTime;
    public String failReason;
    public String msgStatus;
    public int msgStatusId;
    public String pushTimeStr;
    public String imageUrl;

    public String getBatchNo() {
        return batchNo;
    }

    public int getFailNum() {
        return failNum;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgStatus() {
        return msgStatus;
    }

    public int getMsgStatusId() {
        return msgStatusId;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getMsgTypeId() {
        return msgTypeId;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getPushTimeStr() {
        return pushTimeStr;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgStatus(String msgStatus) {
        this.msgStatus = msgStatus;
    }

    public void setMsgStatusId(int msgStatusId) {
        this.msgStatusId = msgStatusId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setMsgTypeId(int msgTypeId) {
        this.msgTypeId = msgTypeId;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setPushTimeStr(String pushTimeStr) {
        this.pushTimeStr = pushTimeStr;
    }
}
