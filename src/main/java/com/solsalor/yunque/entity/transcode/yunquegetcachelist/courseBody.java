package com.solsalor.yunque.entity.transcode.yunquegetcachelist;

/**
 * The cached course of a cache-list entry.
 */
public class courseBody {
    private int courseId;
    private String courseName;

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
