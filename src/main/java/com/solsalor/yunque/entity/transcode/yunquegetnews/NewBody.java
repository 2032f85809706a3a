/*
 * Holds a record of text, path, numeric and time values as a mutable bean: each getter returns its
 * private field and each setter overwrites it, with no validation, copying or defaults beyond
 * Java's zero and null.
 */
package com.solsalor.yunque.entity.transcode.yunquegetnews;

public class NewBody {
    /**
     * No setter writes id, so code outside the class can only read it, and a new instance reports
     * 0.
     */
    private int id;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getFileType() {
        return fileType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getPicturePath() {
        return picturePath;
    }

    /**
     * Returned exactly as stored; the class applies no unit or time zone.
     */
    public long getReleaseTime() {
        return releaseTime;
    }

    public int getSection() {
        return section;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the reference as given; null is accepted and later returned by getContent.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    /**
     * Accepts any long, including zero or negatives, without checking.
     */
    public void setReleaseTime(long releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }


    /**
     * The accessors above can use these fields because Java resolves members across the whole
     * class body; strings start null and numbers 0 until their setters run.
     */
    private String content;
    private String filePath;
    private int  fileType;
    private String introduction;
    private String picturePath;
    private long releaseTime;
    private int   section;
    private String shareUrl;
    private String title;
    private int type;
}
