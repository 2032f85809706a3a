/*
 * Immutable, serializable bundle of video duration limits that can travel in an Intent or Bundle.
 * All four values are fixed in the constructor and only read afterwards.
 */
package com.solsalor.common.bean;

import java.io.Serializable;

/**
 * Limits a web page sets on a video the user records or picks for upload: the longest and
 * shortest allowed duration (seconds) and the messages shown when they are exceeded.
 */
public class H5LimitVideoParam implements Serializable {

    private final int maxDuration;
    private final String maxDurationPrompt;
    private final int minDuration;
    private final String minDurationPrompt;

    /**
     * The values are stored as given, with no check between them: a minimum above the maximum, or
     * a zero limit, is kept unchanged.
     */
    public H5LimitVideoParam(int maxDuration, String maxDurationPrompt, int minDuration, String minDurationPrompt) {
        this.maxDuration = maxDuration;
        this.maxDurationPrompt = maxDurationPrompt;
        this.minDuration = minDuration;
        this.minDurationPrompt = minDurationPrompt;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public String getMaxDurationPrompt() {
        return maxDurationPrompt;
    }

    public int getMinDuration() {
        return minDuration;
    }

    public String getMinDurationPrompt() {
        return minDurationPrompt;
    }
}
