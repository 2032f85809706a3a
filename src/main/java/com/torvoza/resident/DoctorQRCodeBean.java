/*
 * Plain data holder for a doctor's QR code record. Each field has a getter and setter and no
 * method adds logic, so values are stored exactly as they are set or filled in. Times stay as
 * strings and flags stay as ints, and nothing here parses or checks them.
 */
package com.torvoza.resident;

public class DoctorQRCodeBean {

    private String avatarImageUrl;
    private String beginTime;
    /**
     * Plain int, so an absent value reads as 0.
     */
    private int doctorId;
    private String endTime;
    /**
     * Kept as an int rather than a boolean; no code here gives its values a meaning.
     */
    private int forever;
    private int id;
    /**
     * Holds the label ids in one string; nothing here splits or checks its format.
     */
    private String labelIds;
    private String name;
    private int qrcodeType;
    private String qrcodeUrl;
    private String shareQrcodeUrl;
    /**
     * Like the other int fields, this defaults to 0 until it is set.
     */
    private int status;

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getForever() {
        return forever;
    }

    public int getId() {
        return id;
    }

    public String getLabelIds() {
        return labelIds;
    }

    public String getName() {
        return name;
    }

    public int getQrcodeType() {
        return qrcodeType;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public String getShareQrcodeUrl() {
        return shareQrcodeUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setForever(int forever) {
        this.forever = forever;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabelIds(String labelIds) {
        this.labelIds = labelIds;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrcodeType(int qrcodeType) {
        this.qrcodeType = qrcodeType;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setShareQrcodeUrl(String shareQrcodeUrl) {
        this.shareQrcodeUrl = shareQrcodeUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
