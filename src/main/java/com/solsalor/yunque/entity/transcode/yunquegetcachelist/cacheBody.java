/*
 * Groups one course with its list of chapters, and each chapterBody holds its own lectures, giving
 * a course, chapter and lecture tree.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcachelist;

import java.util.List;

public class cacheBody {
    /**
     * Null until setChapters is called, so callers must check it before iterating.
     */
    private List<chapterBody> chapters;
    private courseBody course;

    public List<chapterBody> getChapters() {
        return chapters;
    }

    public courseBody getCourse() {
        return course;
    }

    public void setChapters(List<chapterBody> chapters) {
        this.chapters = chapters;
    }

    public void setCourse(courseBody course) {
        this.course = course;
    }
}
