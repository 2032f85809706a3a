/*
 * Immutable pair of URL strings fixed at construction and read through the two getters; either one
 * is null if the sender passed null.
 */
package com.solsalor.common.event;

/**
 * Carries an uploaded (time-limited) video's cover and video URLs back to the web page.
 */
public class H5LimitVideoUploadEvent {

    private final String coverUrl;
    private final String videoUrl;

    public H5LimitVideoUploadEvent(String coverUrl, String videoUrl) {
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
