/*
 * Response data for both the send call in SendEduMessageService and the validation call in
 * ValidEduMessageService. It holds counts, flags, a batch number, a push time, two string lists,
 * and a code with a message. It is a plain holder with getters and setters and no logic, and
 * whatever deserializes the response fills it in. The boolean accessor is isSendFlag rather than
 * getSendFlag, which follows the JavaBeans naming convention for boolean properties.
 */
package com.torvoza.sendEduMessage;

import java.util.List;

public class SendEduMessageBody {
    /**
     * The int fields default to 0 and sendFlag to false when never set, so a value that was never
     * set cannot be told apart from a real zero or false.
     */
    private int availableSms;
    private int avilabelSendNum;
    private String batchNo;
    private int notInServiceTime;
    private String pushTime;
    private boolean sendFlag;
    private int sendMsgRecordNum;
    private int sendMsgSize;
    private int sendWechatSize;
    private int sendedAvailableNum;
    /**
     * Both lists stay null unless set, so iterating them without a null check can throw
     * NullPointerException.
     */
    private List<String> strings;
    private List<String> stringsName;
    private String validCode;
    private String validMsg;

    public int getAvailableSms() {
        return this.availableSms;
    }

    public int getAvilabelSendNum() {
        return this.avilabelSendNum;
    }

    public String getBatchNo() {
        return this.batchNo;
    }

    public int getNotInServiceTime() {
        return this.notInServiceTime;
    }

    public String getPushTime() {
        return this.pushTime;
    }

    public int getSendMsgRecordNum() {
        return this.sendMsgRecordNum;
    }

    public int getSendMsgSize() {
        return this.sendMsgSize;
    }

    public int getSendWechatSize() {
        return this.sendWechatSize;
    }

    public int getSendedAvailableNum() {
        return this.sendedAvailableNum;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * object.
     */
    public List<String> getStrings() {
        return this.strings;
    }

    public List<String> getStringsName() {
        return this.stringsName;
    }

    /**
     * validCode and validMsg are only stored and returned here; nothing in this class interprets
     * them.
     */
    public String getValidCode() {
        return this.validCode;
    }

    public String getValidMsg() {
        return this.validMsg;
    }

    public boolean isSendFlag() {
        return this.sendFlag;
    }

    public void setAvailableSms(int availableSms) {
        this.availableSms = availableSms;
    }

    public void setAvilabelSendNum(int avilabelSendNum) {
        this.avilabelSendNum = avilabelSendNum;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setNotInServiceTime(int notInServiceTime) {
        this.notInServiceTime = notInServiceTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setSendFlag(boolean sendFlag) {
        this.sendFlag = sendFlag;
    }

    public void setSendMsgRecordNum(int sendMsgRecordNum) {
        this.sendMsgRecordNum = sendMsgRecordNum;
    }

    public void setSendMsgSize(int sendMsgSize) {
        this.sendMsgSize = sendMsgSize;
    }

    public void setSendWechatSize(int sendWechatSize) {
        this.sendWechatSize = sendWechatSize;
    }

    public void setSendedAvailableNum(int sendedAvailableNum) {
        this.sendedAvailableNum = sendedAvailableNum;
    }

    public void setStrings(List<String> strings) {
        this.strings = strings;
    }

    public void setStringsName(List<String> stringsName) {
        this.stringsName = stringsName;
    }

    public void setValidCode(String validCode) {
        this.validCode = validCode;
    }

    public void setValidMsg(String validMsg) {
        this.validMsg = validMsg;
    }
}
