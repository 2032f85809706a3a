/*
 * Describes one attached file: its name, URL and size as a long, plus its own id, rtcId, creator
 * and modifier ids, created and modified times as strings, and a deleteFlag. LiveDetail keeps one
 * of these and reads only its fileUrl, through getPdfUrl.
 */
package com.solsalor.live.data;

public class RtcMaterial {

    private int createdId;
    private String createdTime;
    /**
     * Not consulted by LiveDetail.getPdfUrl, which returns fileUrl whatever this flag holds.
     */
    private int deleteFlag;
    private String fileName;
    /**
     * A long, so sizes above the int range fit; no unit conversion happens here.
     */
    private long fileSize;
    private String fileUrl;
    private int id;
    private int modifiedId;
    private String modifiedTime;
    private int rtcId;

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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Returned unchanged, so a null fileUrl reaches getPdfUrl callers as null despite that
     * method's empty-string fallback for a missing material.
     */
    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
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
}
