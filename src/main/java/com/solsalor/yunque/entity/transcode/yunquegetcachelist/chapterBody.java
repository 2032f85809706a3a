/*
 * Describes one chapter of a course through its ids, name, sequence, type and lecture count,
 * together with the lectureBody entries inside it.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcachelist;

import java.util.List;

public class chapterBody {
    private int chapterId;
    private String chapterName;
    private int chapterSeq;
    private int chapterType;
    private int courseId;
    /**
     * Stored as a plain value and never computed from the lectures list, so the two can differ.
     */
    private int lectureNum;

    /**
     * Null until set; getLectures returns this same list object, so changes made through it also
     * change this chapter.
     */
    private List<lectureBody> lectures;

    public int getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getChapterSeq() {
        return chapterSeq;
    }

    public int getChapterType() {
        return chapterType;
    }

    public int getCourseId() {
        return courseId;
    }

    public int getLectureNum() {
        return lectureNum;
    }

    public List<lectureBody> getLectures() {
        return lectures;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapterSeq(int chapterSeq) {
        this.chapterSeq = chapterSeq;
    }

    public void setChapterType(int chapterType) {
        this.chapterType = chapterType;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setLectureNum(int lectureNum) {
        this.lectureNum = lectureNum;
    }

    public void setLectures(List<lectureBody> lectures) {
        this.lectures = lectures;
    }
}
