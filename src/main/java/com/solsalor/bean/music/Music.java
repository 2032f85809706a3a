/*
 * A Serializable track record used for playback: id, title, file type and path, image URL, size,
 * total time, publish time and seek time. Equality compares only the id. The copy constructor
 * takes every field except seekTime from a MusicWeb.
 */
package com.solsalor.bean.music;

import java.io.Serializable;

public class Music implements Serializable {

    private int id;
    private String title;
    private String fileType;
    private String filePath;
    private String appImageUrl;
    private long size;
    /**
     * The media session reports this value as the track duration.
     */
    private long totalTime;
    private long publishTime;
    /**
     * Not filled by the MusicWeb constructor, so it stays 0 until set.
     */
    private int seekTime;

    /**
     * Two tracks with the same id are equal whatever their title or path, e.g. id 7 with two
     * different titles; null or a non-Music object gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Music) {
            Music music = (Music) obj;
            return this.getId() == music.getId();
        }
        return false;
    }

    public String getAppImageUrl() {
        return appImageUrl;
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

    public int getSeekTime() {
        return seekTime;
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

    public void setAppImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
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

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setSeekTime(int seekTime) {
        this.seekTime = seekTime;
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

    public Music() {

    }

    /**
     * musicWeb must not be null. categoryName and isPlay are not carried over, and seekTime stays
     * 0.
     */
    public Music(MusicWeb musicWeb) {
        this.id = musicWeb.getId();
        this.title = musicWeb.getTitle();
        this.fileType = musicWeb.getFileType();
        this.filePath = musicWeb.getFilePath();
        this.appImageUrl = musicWeb.getAppImageUrl();
        this.size = musicWeb.getSize();
        this.totalTime = musicWeb.getTotalTime();
        this.publishTime = musicWeb.getPublishTime();
    }

}
