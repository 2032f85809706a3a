/*
 * Holds one download record, for an activity's media or its pre-music, mapped by xUtils to the
 * yidiandownload table and writable to a Parcel. The unique index on yidian_id allows one row per
 * id, and equals also compares only yidianId, so two records with the same id are equal whatever
 * their progress or URLs. YidianActivity queries rows by yidian_id and counts progress of 100 or
 * more as finished.
 */
package com.solsalor.yunque.activitys.yidian;

import android.os.Parcel;
import android.os.Parcelable;

import com.solsalor.yunque.activitys.lession2.download.DownloadState;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 下载信息表
 */

@Table(name = "yidiandownload", onCreated = "CREATE UNIQUE INDEX index_name ON yidiandownload(yidian_id)")
public class YidianDownloadInfo implements Parcelable {

    @Column(name = "autoRename")
    private boolean autoRename;
    /**
     * Starts as PRESET. It is not written to the parcel, so a record read back from one holds
     * PRESET again.
     */
    @Column(name = "state")
    private DownloadState state = DownloadState.PRESET;
    /**
     * YidianActivity treats a value of 100 or more as a completed download.
     */
    @Column(name = "progress")
    private int progress;
    /**
     * Row primary key, separate from yidianId, which is the lookup key.
     */
    @Column(isId = true, name = "id")
    private int downloadId;
    @Column(name = "yidian_id")
    private int yidianId;
    /**
     * Stored under the column name videwUrl, which column-based queries must use as written.
     */
    @Column(name = "videwUrl")
    private String videoUrl;
    @Column(name = "fileSavePath")
    private String filePath;
    @Column(name = "autoResume")
    private boolean autoResume;
    @Column(name = "creat_time")
    private long createTime;
    @Column(name = "fileSize")
    private long fileSize;

    public long getCreateTime() {
        return createTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getProgress() {
        return progress;
    }

    public DownloadState getState() {
        return state;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof YidianDownloadInfo)) {
            return false;
        }

        YidianDownloadInfo that = (YidianDownloadInfo) o;

        // Equality rests on yidianId alone, in line with the unique index.
        return yidianId == that.yidianId;

    }

    public int getYidianId() {
        return yidianId;
    }

    public boolean isAutoRename() {
        return autoRename;
    }

    public boolean isAutoResume() {
        return autoResume;
    }

    @Override
    public int hashCode() {
        // An int's shift distance is taken mod 32, so >>> 32 leaves yidianId as it is and the
        // hash is 0 for every id.
        return yidianId ^ (yidianId >>> 32);
    }

    public void setAutoRename(boolean autoRename) {
        this.autoRename = autoRename;
    }

    public void setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setState(DownloadState state) {
        this.state = state;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setYidianId(int yidianId) {
        this.yidianId = yidianId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly; a new field must be written
        // and read at the same position in both.
        dest.writeInt(this.downloadId);
        dest.writeInt(this.yidianId);
        dest.writeString(this.videoUrl);
        dest.writeString(this.filePath);
        dest.writeInt(this.progress);
        // Each boolean goes as one byte, 1 for true and 0 for false; the reader takes any non-zero
        // byte as true.
        dest.writeByte(this.autoResume ? (byte) 1 : (byte) 0);
        dest.writeByte(this.autoRename ? (byte) 1 : (byte) 0);
        dest.writeLong(this.createTime);
        dest.writeLong(this.fileSize);
    }

    public YidianDownloadInfo() {
    }

    protected YidianDownloadInfo(Parcel in) {
        this.downloadId = in.readInt();
        this.yidianId = in.readInt();
        this.videoUrl = in.readString();
        this.filePath = in.readString();
        this.progress = in.readInt();
        this.autoResume = in.readByte() != 0;
        this.autoRename = in.readByte() != 0;
        this.createTime = in.readLong();
        this.fileSize = in.readLong();
    }

    /**
     * Static creator that the Parcelable machinery uses to rebuild single records and arrays.
     */
    public static final Parcelable.Creator<YidianDownloadInfo> CREATOR = new Parcelable.Creator<YidianDownloadInfo>() {
        @Override
        public YidianDownloadInfo createFromParcel(Parcel source) {
            return new YidianDownloadInfo(source);
        }

        @Override
        public YidianDownloadInfo[] newArray(int size) {
            return new YidianDownloadInfo[size];
        }
    };
}
