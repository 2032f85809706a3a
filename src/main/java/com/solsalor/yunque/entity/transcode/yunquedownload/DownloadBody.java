/*
 * Describes one downloadable file through eight fields with getters and setters. As a Serializable
 * object it can be stored or handed on whole. No field is checked, so a value never set stays 0 or
 * null.
 */
package com.solsalor.yunque.entity.transcode.yunquedownload;

import java.io.Serializable;

/**
 * A downloadable file: id, name, introduction, picture, file type, size, file path (URL) and download count.
 */
public class DownloadBody implements Serializable {

    private int id;
    private String name;
    private String introduction;
    private String picturePath;
    /**
     * An int code for the kind of file; its values are not defined here.
     */
    private int fileType;
    /**
     * A long rather than an int, so a size above 2,147,483,647 still fits without overflow.
     */
    private long size;
    private String filePath;
    /**
     * A count held as given. Nothing in this class increments it, so it changes only through
     * setDownloadNumber.
     */
    private int downloadNumber;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getDownloadNumber() {
        return downloadNumber;
    }

    public void setDownloadNumber(int downloadNumber) {
        this.downloadNumber = downloadNumber;
    }
}
