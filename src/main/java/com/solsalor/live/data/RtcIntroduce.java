/*
 * Describes one introduction entry: its content text, its own id, rtcId, creator and modifier ids,
 * created and modified times kept as strings, a seqNo, a type code and a deleteFlag. LiveDetail
 * stores a list of these and returns that list unchanged.
 */
package com.solsalor.live.data;

public class RtcIntroduce {

    private String content;
    private int createdId;
    /**
     * createdTime and modifiedTime stay strings; this class does no date parsing or comparison.
     */
    private String createdTime;
    /**
     * Kept as is; LiveDetail.getRtcIntroduces returns the whole list without filtering on this
     * flag.
     */
    private int deleteFlag;
    private int id;
    private int modifiedId;
    private String modifiedTime;
    private int rtcId;
    private int seqNo;
    /**
     * An integer code that this class does not interpret.
     */
    private int type;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCreatedId() {
        return createdId;
    }

    public void setCreatedId(int createdId) {
        this.createdId = createdId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getModifiedId() {
        return modifiedId;
    }

    public void setModifiedId(int modifiedId) {
        this.modifiedId = modifiedId;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public int getRtcId() {
        return rtcId;
    }

    public void setRtcId(int rtcId) {
        this.rtcId = rtcId;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
