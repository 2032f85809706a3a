/*
 * A Serializable track as received from a listing. It carries the same fields as Music plus a
 * category name and a play flag. Music(MusicWeb) copies every shared field but drops these two, so
 * they exist only on this object.
 */
package com.solsalor.bean.music;

import java.io.Serializable;

public class MusicWeb implements Serializable {
    private int id;
    private String title;
    private String fileType;
    private String filePath;
    private String appImageUrl;
    private long size;
    /**
     * Copied into Music, where the media session publishes it as the duration.
     */
    private long totalTime;
    private long publishTime;
    /**
     * Has no counterpart in Music.
     */
    private String categoryName;
    /**
     * A per-item flag that is not carried into Music.
     */
    private boolean isPlay;

    public String getAppImageUrl() {
        return appImageUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public int getId() {
        return id;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setAppImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The parameter is named play but writes isPlay, which is read back through isPlay().
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
}
