/*
 * Plain bean of five values with getters and setters and no logic; studyBody holds one of them.
 */
package com.torvoza.home.continueStudy;

public class studyBody1 {

    private int courseId;

    private int day;

    private String name;

    /**
     * Unset ints stay 0 and showFlag stays false, so a missing value cannot be told apart from a
     * real 0 or false.
     */
    private int remanentCourseNum;

    private boolean showFlag;

    public int getCourseId() {
        return courseId;
    }

    public int getDay() {
        return day;
    }

    public String getName() {
        return name;
    }

    public int getRemanentCourseNum() {
        return remanentCourseNum;
    }

    public boolean isShowFlag() {
        return showFlag;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemanentCourseNum(int remanentCourseNum) {
        this.remanentCourseNum = remanentCourseNum;
    }

    public void setShowFlag(boolean showFlag) {
        this.showFlag = showFlag;
    }
}
