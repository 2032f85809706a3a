/*
 * Describes one media item with a title, file details, timing and a read flag, and lets it travel
 * in an Android Parcel. writeToParcel and the Parcel constructor handle all ten fields in one
 * matching order, and CREATOR rebuilds instances through that constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetfiveless;

import android.os.Parcel;
import android.os.Parcelable;

public class fiveLessBody implements Parcelable {
    /**
     * Leaves every field at its default, 0 for numbers and null for strings, until the setters
     * run.
     */
    public fiveLessBody() {

    }

    private int    id;
    private String title;
    private String fileType;//音频还是视频
    private String filePath;
    private String appImageUrl;
    private int    size;
    private int    totalTime;//音频时长
    /**
     * Stored as a long, so the parcel carries it with writeLong and readLong; an int slot on
     * either side would misalign every field after it.
     */
    private long   publishTime;
    private String categoryName;
    /**
     * An int rather than a boolean, so any value the setter receives is kept and parcelled as is.
     */
    private int    readFlag;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getAppImageUrl() {
        return appImageUrl;
    }

    public int getSize() {
        return size;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setAppImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.fileType);
        dest.writeString(this.filePath);
        dest.writeString(this.appImageUrl);
        dest.writeInt(this.size);
        dest.writeInt(this.totalTime);
        dest.writeLong(this.publishTime);
        dest.writeString(this.categoryName);
        dest.writeInt(this.readFlag);
    }

    /**
     * Mirrors writeToParcel step for step; adding a field means inserting its write and its read
     * at the same position in both methods.
     */
    protected fiveLessBody(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.fileType = in.readString();
        this.filePath = in.readString();
        this.appImageUrl = in.readString();
        this.size = in.readInt();
        this.totalTime = in.readInt();
        this.publishTime = in.readLong();
        this.categoryName = in.readString();
        this.readFlag = in.readInt();
    }

    /**
     * Used by Android to rebuild instances from a parcel; newArray returns an array of nulls of
     * the given length.
     */
    public static final Creator<fiveLessBody> CREATOR = new Creator<fiveLessBody>() {
        @Override
        public fiveLessBody createFromParcel(Parcel source) {
            return new fiveLessBody(source);
        }

        @Override
        public fiveLessBody[] newArray(int size) {
            return new fiveLessBody[size];
        }
    };
}
