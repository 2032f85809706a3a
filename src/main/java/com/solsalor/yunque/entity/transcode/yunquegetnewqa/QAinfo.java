/*
 * Holds three int identifiers, courseID, chapterId and lectureId, as a plain mutable bean with no
 * checks, each defaulting to 0 until set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetnewqa;

/**
 * 问答——问题需要的信息
 */
public class QAinfo {
    private int courseID;
    private int chapterId;
    private int lectureId;

    public int getChapterId() {
        return chapterId;
    }

    public int getCourseID() {
        return courseID;
    }

    public int getLectureId() {
        return lectureId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCourseID(int courseID) {
        this.courseID = courseID;
    }

    public void setLectureId(int lectureId) {
        this.lectureId = lectureId;
    }
}
