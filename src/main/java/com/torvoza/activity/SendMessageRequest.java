/*
 * Holds the fields of one outgoing message as a mutable bean that extends BaseRequestModel. A
 * caller fills it through the setters and passes it to SendMessageService, whose getObservable
 * hands this same instance to ApiService.sendMessage. Nothing here validates or copies values.
 * Each setter stores its argument as given and each getter returns the stored value. A field whose
 * setter is never called keeps the Java default: 0 for the int fields and null for the String
 * fields.
 */
package com.torvoza.activity;

import com.renladex.BaseRequestModel;

public class SendMessageRequest extends BaseRequestModel {

    /**
     * Each anonymity flag is paired with a name: anonymityFlag with anonymityName, and
     * anonymityToFlag with anonymityToName. The two values are set independently, and nothing
     * keeps them consistent.
     */
    private int anonymityFlag;
    private String anonymityName;
    private int anonymityToFlag;
    private String anonymityToName;
    /**
     * The from* fields describe the sender and mirror the to* fields that follow. Because the ids
     * are Strings, an unset id is null rather than 0.
     */
    private String fromDoctorId;
    private String fromDoctorName;
    private String fromHeadImageUrl;
    /**
     * Both redis ids are ints, so an unset id reads as 0.
     */
    private int headMessageRedisId;
    private int liveId;
    /**
     * The class holds messageType and type as two separate int codes, and it checks neither
     * against any range.
     */
    private int messageType;
    /**
     * msgContent may be null, empty or any length; no check is made here.
     */
    private String msgContent;
    private int repliedMessageRedisId;
    private String toDoctorId;
    private String toDoctorName;
    private String toHeadImageUrl;
    private int type;

    /**
     * Every getter returns the field directly, so an unset String field comes back as null.
     */
    public int getAnonymityFlag() {
        return anonymityFlag;
    }

    public String getAnonymityName() {
        return anonymityName;
    }

    public int getAnonymityToFlag() {
        return anonymityToFlag;
    }

    public String getAnonymityToName() {
        return anonymityToName;
    }

    public String getFromDoctorId() {
        return fromDoctorId;
    }

    public String getFromDoctorName() {
        return fromDoctorName;
    }

    public String getFromHeadImageUrl() {
        return fromHeadImageUrl;
    }

    public int getHeadMessageRedisId() {
        return headMessageRedisId;
    }

    public int getLiveId() {
        return liveId;
    }

    public int getMessageType() {
        return messageType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public int getRepliedMessageRedisId() {
        return repliedMessageRedisId;
    }

    public String getToDoctorId() {
        return toDoctorId;
    }

    public String getToDoctorName() {
        return toDoctorName;
    }

    public String getToHeadImageUrl() {
        return toHeadImageUrl;
    }

    public int getType() {
        return type;
    }

    /**
     * Every setter assigns without checks, so null, empty or negative arguments are stored
     * unchanged.
     */
    public void setAnonymityFlag(int anonymityFlag) {
        this.anonymityFlag = anonymityFlag;
    }

    public void setAnonymityName(String anonymityName) {
        this.anonymityName = anonymityName;
    }

    public void setAnonymityToFlag(int anonymityToFlag) {
        this.anonymityToFlag = anonymityToFlag;
    }

    public void setAnonymityToName(String anonymityToName) {
        this.anonymityToName = anonymityToName;
    }

    public void setFromDoctorId(String fromDoctorId) {
        this.fromDoctorId = fromDoctorId;
    }

    public void setFromDoctorName(String fromDoctorName) {
        this.fromDoctorName = fromDoctorName;
    }

    public void setFromHeadImageUrl(String fromHeadImageUrl) {
        this.fromHeadImageUrl = fromHeadImageUrl;
    }

    public void setHeadMessageRedisId(int headMessageRedisId) {
        this.headMessageRedisId = headMessageRedisId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setRepliedMessageRedisId(int repliedMessageRedisId) {
        this.repliedMessageRedisId = repliedMessageRedisId;
    }

    public void setToDoctorId(String toDoctorId) {
        this.toDoctorId = toDoctorId;
    }

    public void setToDoctorName(String toDoctorName) {
        this.toDoctorName = toDoctorName;
    }

    public void setToHeadImageUrl(String toHeadImageUrl) {
        this.toHeadImageUrl = toHeadImageUrl;
    }

    public void setType(int type) {
        this.type = type;
    }
}
