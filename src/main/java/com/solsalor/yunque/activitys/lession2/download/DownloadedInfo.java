/*
 * Lightweight Parcelable holding a download's id, course and lecture ids, shortcut, lecture name,
 * file path and progress; it is filled through setters and passed between components. Unlike
 * DownloadInfo, it has no table mapping and keeps Object's identity-based equals.
 */
package com.solsalor.yunque.activitys.lession2.download;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadedInfo implements Parcelable{
    /**
     * This field order differs from the declaration order and must match writeToParcel exactly.
     */
    protected DownloadedInfo(Parcel in) {
        downloadId = in.readInt();
        shortcut = in.readString();
        filePath = in.readString();
        courseId = in.readInt();
        lectureName = in.readString();
        progress    = in.readInt();
        lectureId   = in.readInt();
    }

    public static final Creator<DownloadedInfo> CREATOR = new Creator<DownloadedInfo>() {
        @Override
        public DownloadedInfo createFromParcel(Parcel in) {
            return new DownloadedInfo(in);
        }

        @Override
        public DownloadedInfo[] newArray(int size) {
            return new DownloadedInfo[size];
        }
    };

    public int getDownloadId() {
        return downloadId;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getShortcut() {
        return shortcut;
    }

    public int getLectureId() {
        return lectureId;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }


    /**
     * The fields are declared after the methods; the no-argument constructor leaves all of them at
     * their defaults.
     */
    private int     downloadId;
    private String  shortcut;
    private String  filePath;
    private int     courseId;
    private String  lectureName;
    private int     progress;
    private int     lectureId;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven values, in the same order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.downloadId);
        parcel.writeString(this.shortcut);
        parcel.writeString(this.filePath);
        parcel.writeInt(this.courseId);
        parcel.writeString(this.lectureName);
        parcel.writeInt(this.progress);
        parcel.writeInt(this.lectureId);
    }

    public DownloadedInfo(){

    }

}
