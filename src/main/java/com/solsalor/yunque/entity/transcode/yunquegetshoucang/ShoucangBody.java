/*
 * A plain bean for one course entry of the list held by InPacketgetShouCangEntity: ids, counts,
 * names, an image URL, a float progress and a type. Each field has a matching getter and setter
 * with no logic between them.
 */
package com.solsalor.yunque.entity.transcode.yunquegetshoucang;

public class ShoucangBody {
    /**
     * Unset int fields read as 0 and String fields as null until their setters run.
     */
    private int certificateFlag;
    private int chapterNum;
    private int courseId;
    private String courseImageUrl;
    private String courseName;
    /**
     * The only float field; every other number in the class is an int.
     */
    private float courseProgress;
    private String doctorName;
    private int lectureNum;
    private String shortcut;
    private int totalTime;
    private int type;


    public int getCertificateFlag() {
        return certificateFlag;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImageUrl() {
        return courseImageUrl;
    }

    public String getCourseName() {
        return courseName;
    }

    public float getCourseProgress() {
        return courseProgress;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getLectureNum() {
        return lectureNum;
    }

    public String getShortcut() {
        return shortcut;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getType() {
        return type;
    }


    public void setCertificateFlag(int certificateFlag) {
        this.certificateFlag = certificateFlag;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }

    /**
     * courseId is a plain int; nothing here checks that it is unique or positive.
     */
    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImageUrl(String courseImageUrl) {
        this.courseImageUrl = courseImageUrl;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Stores the value as given; no range is enforced, so negative or large values pass through.
     */
    public void setCourseProgress(float courseProgress) {
        this.courseProgress = courseProgress;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setLectureNum(int lectureNum) {
        this.lectureNum = lectureNum;
    }

    public void setShortcut(String shortcut) {
        this.shortcut = shortcut;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
