/*
 * Serializable, setter-filled holder of one popup's texts, picture and time window. The two times
 * stay plain text and are not parsed or compared here.
 */
package com.solsalor.common.bean;

import java.io.Serializable;

/**
 * Popup configuration for a course offer: title, contents and picture, start and end time ("yyyy-MM-dd HH:mm:ss" text) and the original price in fen.
 */
public class CourseNewPopupsBean implements Serializable {

    private String title;
    private String contents;
    private String imageUrl;
    private String startTime;
    private String endTime;
    /**
     * A primitive long, so a missing price reads as 0 rather than null; in fen, 9900 means 99.00
     * yuan.
     */
    private long originalPrice;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(long originalPrice) {
        this.originalPrice = originalPrice;
    }
}
