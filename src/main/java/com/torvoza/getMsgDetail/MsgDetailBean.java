/*
 * Holds one message-detail record as a flat set of 31 public fields, 21 ints and 10 Strings, and
 * lets it travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair: one writes each field in a fixed sequence and the other reads the same
 * sequence back. CREATOR is the entry point the platform calls to rebuild an instance from a
 * Parcel. The getters and setters only read and write the public fields, so either path reaches
 * the same state.
 */
package com.torvoza.getMsgDetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @description: 消息详情 bean
 */
public class MsgDetailBean implements Parcelable {

    /**
     * Fields are declared in the same order in which writeToParcel writes them and the Parcel
     * constructor reads them, which makes the three lists easy to check against each other when a
     * field is added.
     */
    public int dataType;
    public int msgId;
    public String batchNo;
    public String msgContent;
    public String pushTime;
    public int successNum;
    public int pushTypeId;
    public String pushType;
    public int msgTypeId;
    public String msgType;
    public int msgStatusId;
    public String msgStatus;
    public int wechatPatientNum;
    public int messagePatientNum;
    public int usedSmsNum;
    public int failNum;
    public int returnSmsNum;
    public int eduComId;
    public String shortUrl;
    //高亮文章
    public String eduHighLink;
    //普通文章
    public String eduLink;
    public int bindNum;
    public String failReason;

    public int watchNum;
    public int correctNum;
    public int incorrectNum;
    public int playNum;
    public int confusedNum;

    public int acceptNum;
    public int rejectNum;
    public int waitConfirmNum;


    /**
     * Leaves every int at 0 and every String null; no method here checks state, so nothing has to
     * be set before use.
     */
    public MsgDetailBean() {
    }

    /**
     * Must read exactly the sequence writeToParcel writes, type for type, because a Parcel carries
     * no field names. If one extra int were written after msgId but not read here, batchNo would
     * start on that int's bytes and every later field would be misread.
     */
    protected MsgDetailBean(Parcel in) {
        dataType = in.readInt();
        msgId = in.readInt();
        // readString returns null when null was written, so a null batchNo survives the round
        // trip.
        batchNo = in.readString();
        msgContent = in.readString();
        pushTime = in.readString();
        successNum = in.readInt();
        pushTypeId = in.readInt();
        pushType = in.readString();
        msgTypeId = in.readInt();
        msgType = in.readString();
        msgStatusId = in.readInt();
        msgStatus = in.readString();
        wechatPatientNum = in.readInt();
        messagePatientNum = in.readInt();
        usedSmsNum = in.readInt();
        failNum = in.readInt();
        returnSmsNum = in.readInt();
        eduComId = in.readInt();
        shortUrl = in.readString();
        eduHighLink = in.readString();
        eduLink = in.readString();
        bindNum = in.readInt();
        failReason = in.readString();
        watchNum = in.readInt();
        correctNum = in.readInt();
        incorrectNum = in.readInt();
        playNum = in.readInt();
        confusedNum = in.readInt();
        acceptNum = in.readInt();
        rejectNum = in.readInt();
        // This is the last value read, matching the last value written; anything appended to
        // writeToParcel must be appended here too.
        waitConfirmNum = in.readInt();
    }

    /**
     * The Parcelable contract requires this public static field named CREATOR; the platform uses
     * it to rebuild instances from a Parcel.
     */
    public static final Creator<MsgDetailBean> CREATOR = new Creator<MsgDetailBean>() {
        @Override
        public MsgDetailBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, so all reading logic stays in one place.
            return new MsgDetailBean(in);
        }

        @Override
        public MsgDetailBean[] newArray(int size) {
            // Returns an array of the given size holding only nulls, which the Parcel then fills
            // when reading a typed array of this class.
            return new MsgDetailBean[size];
        }
    };

    /**
     * The accessors below only return fields. Because the fields are public, callers can also
     * bypass them, so no accessor can enforce a rule.
     */
    public int getAcceptNum() {
        return acceptNum;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public int getBindNum() {
        return bindNum;
    }

    public int getConfusedNum() {
        return confusedNum;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public int getDataType() {
        return dataType;
    }

    public int getEduComId() {
        return eduComId;
    }

    public String getEduHighLink() {
        return eduHighLink;
    }

    public String getEduLink() {
        return eduLink;
    }

    public int getFailNum() {
        return failNum;
    }

    public String getFailReason() {
        return failReason;
    }

    public int getIncorrectNum() {
        return incorrectNum;
    }

    public int getMessagePatientNum() {
        return messagePatientNum;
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

    public int getPlayNum() {
        return playNum;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getPushType() {
        return pushType;
    }

    public int getPushTypeId() {
        return pushTypeId;
    }

    public int getRejectNum() {
        return rejectNum;
    }

    public int getReturnSmsNum() {
        return returnSmsNum;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public int getSuccessNum() {
        return successNum;
    }

    public int getUsedSmsNum() {
        return usedSmsNum;
    }

    public int getWaitConfirmNum() {
        return waitConfirmNum;
    }

    public int getWatchNum() {
        return watchNum;
    }

    public int getWechatPatientNum() {
        return wechatPatientNum;
    }

    /**
     * Setters store any value as given, with no checks, so negative counts or null strings are
     * kept and later parcelled unchanged.
     */
    public void setAcceptNum(int acceptNum) {
        this.acceptNum = acceptNum;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setBindNum(int bindNum) {
        this.bindNum = bindNum;
    }

    public void setConfusedNum(int confusedNum) {
        this.confusedNum = confusedNum;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setEduComId(int eduComId) {
        this.eduComId = eduComId;
    }

    public void setEduHighLink(String eduHighLink) {
        this.eduHighLink = eduHighLink;
    }

    public void setEduLink(String eduLink) {
        this.eduLink = eduLink;
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public void setIncorrectNum(int incorrectNum) {
        this.incorrectNum = incorrectNum;
    }

    public void setMessagePatientNum(int messagePatientNum) {
        this.messagePatientNum = messagePatientNum;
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

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public void setPushTypeId(int pushTypeId) {
        this.pushTypeId = pushTypeId;
    }

    public void setRejectNum(int rejectNum) {
        this.rejectNum = rejectNum;
    }

    public void setReturnSmsNum(int returnSmsNum) {
        this.returnSmsNum = returnSmsNum;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setSuccessNum(int successNum) {
        this.successNum = successNum;
    }

    public void setUsedSmsNum(int usedSmsNum) {
        this.usedSmsNum = usedSmsNum;
    }

    public void setWaitConfirmNum(int waitConfirmNum) {
        this.waitConfirmNum = waitConfirmNum;
    }

    public void setWatchNum(int watchNum) {
        this.watchNum = watchNum;
    }

    public void setWechatPatientNum(int wechatPatientNum) {
        this.wechatPatientNum = wechatPatientNum;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only special content this
     * value reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dataType);
        dest.writeInt(msgId);
        dest.writeString(batchNo);
        dest.writeString(msgContent);
        dest.writeString(pushTime);
        dest.writeInt(successNum);
        dest.writeInt(pushTypeId);
        dest.writeString(pushType);
        dest.writeInt(msgTypeId);
        dest.writeString(msgType);
        dest.writeInt(msgStatusId);
        dest.writeString(msgStatus);
        dest.writeInt(wechatPatientNum);
        dest.writeInt(messagePatientNum);
        dest.writeInt(usedSmsNum);
        dest.writeInt(failNum);
        dest.writeInt(returnSmsNum);
        dest.writeInt(eduComId);
        dest.writeString(shortUrl);
        dest.writeString(eduHighLink);
        dest.writeString(eduLink);
        dest.writeInt(bindNum);
        // failReason is the last String, and every value after it is an int; any reordering here
        // must be mirrored in the Parcel constructor.
        dest.writeString(failReason);
        dest.writeInt(watchNum);
        dest.writeInt(correctNum);
        dest.writeInt(incorrectNum);
        dest.writeInt(playNum);
        dest.writeInt(confusedNum);
        dest.writeInt(acceptNum);
        dest.writeInt(rejectNum);
        dest.writeInt(waitConfirmNum);
    }
}
