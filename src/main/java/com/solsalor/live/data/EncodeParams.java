/*
 * Carries three video encoding settings as ints, each with a default value and a plain getter and
 * setter.
 */
package com.solsalor.live.data;

/**
 * A new instance starts at the defaults listed below; the setters accept any int without a range
 * check, and nothing here validates the three together.
 */
public class EncodeParams {

    /**
     * videoBitrate : 480
     * videoFps : 20
     * videoResolution : 106
     */

    private int videoResolution = 106;
    private int videoBitrate = 480;
    private int videoFps = 20;

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public int getVideoFps() {
        return videoFps;
    }

    public int getVideoResolution() {
        return videoResolution;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public void setVideoFps(int videoFps) {
        this.videoFps = videoFps;
    }

    public void setVideoResolution(int videoResolution) {
        this.videoResolution = videoResolution;
    }
}
