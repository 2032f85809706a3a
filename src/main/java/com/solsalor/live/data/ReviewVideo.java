/*
 * Describes one playback video: its URL, name, size as a long, a seqNo, and integer videoSource
 * and videoType codes that nothing here interprets.
 */
package com.solsalor.live.data;

public class ReviewVideo {

    /**
     * LiveDetail.getNextVideo takes the first list element by position, so seqNo plays no part in
     * that choice.
     */
    private int seqNo;
    private String videoName;
    private long videoSize;
    private int videoSource;
    private int videoType;
    private String videoUrl;

    public int getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public long getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(long videoSize) {
        this.videoSize = videoSize;
    }

    public int getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(int videoSource) {
        this.videoSource = videoSource;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    /**
     * The only field LiveDetail reads, through getNextVideo; a null URL here is passed back as is.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
