/*
 * Holds one course entry: an id, a name, an image URL, an annual type, chapter counts and a
 * progress value, with plain getters and setters that store values unchecked.
 */
package com.solsalor.yunque.entity.transcode.yunquehighrisklist;

public class HighRiskBody {
    private int annualType;
    private int chapterSum;
    private int courseId;
    private String courseImageUrl;
    private String courseName;
    /**
     * Progress is a double with no range enforced, so any value, negative or above any expected
     * maximum, is kept as given.
     */
    private double courseProgress;
    /**
     * Nothing ties this count to chapterSum, so a studied count larger than the total is accepted.
     */
    private int studiedChapterNum;

    public int getAnnualType() {
        return annualType;
    }

    public int getChapterSum() {
        return chapterSum;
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

    public double getCourseProgress() {
        return courseProgress;
    }

    public int getStudiedChapterNum() {
        return studiedChapterNum;
    }

    public void setAnnualType(int annualType) {
        this.annualType = annualType;
    }

    public void setChapterSum(int chapterSum) {
        this.chapterSum = chapterSum;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseImageUrl(String courseImageUrl) {
        this.courseImageUrl = courseImageUrl;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseProgress(double courseProgress) {
        this.courseProgress = courseProgress;
    }

    public void setStudiedChapterNum(int studiedChapterNum) {
        this.studiedChapterNum = studiedChapterNum;
    }
}
