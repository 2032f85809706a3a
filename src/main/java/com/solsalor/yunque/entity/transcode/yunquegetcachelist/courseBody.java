/*
 * Holds the course data of one cache-list entry as a plain data object, with getters for every
 * field but setters only for the course id and name.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcachelist;

/**
 * The cached course of a cache-list entry.
 */
public class courseBody {
    private int courseId;
    private String courseName;
    private String shortcut;
    private int type;
    private String imageUrl;

    /**
     * These three fields have no setters here, so they stay null or zero unless filled by other
     * means.
     */
    public String getShortcut() { return shortcut; }
    public int getType() { return type; }
    public String getImageUrl() { return imageUrl; }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
