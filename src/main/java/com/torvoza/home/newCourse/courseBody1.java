/*
 * Plain data holder for one course entry, shared by the new-course payload and the bare list that
 * GetTuiCourseService returns. It holds strings for a URL, names and a show time, integer counters
 * and flags, and a nested gradeModel, with no logic beyond getters and setters.
 */
package com.torvoza.home.newCourse;

import com.solsalor.yunque.entity.transcode.yunquegetalllession.gradeModel;

public class courseBody1 {

    private String courseInfoUrl;
    private String disName;
    private int id;
    /**
     * Stored as an int with no range check on set; reads 0 until set.
     */
    private int joinNum;
    private String name;
    /**
     * Nested object from another package; stays null until set, so readers must check for null
     * before use.
     */
    private gradeModel personGradeModel;
    private String showTime;
    /**
     * Kept as an int rather than a boolean, so any value can be stored; reads 0 when never set.
     */
    private int whetherFavors;

    public String getCourseInfoUrl() {
        return courseInfoUrl;
    }

    public String getDisName() {
        return disName;
    }

    public int getId() {
        return id;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public String getName() {
        return name;
    }

    public gradeModel getPersonGradeModel() {
        return personGradeModel;
    }

    public String getShowTime() {
        return showTime;
    }

    public int getWhetherFavors() {
        return whetherFavors;
    }

    public void setCourseInfoUrl(String courseInfoUrl) {
        this.courseInfoUrl = courseInfoUrl;
    }

    public void setDisName(String disName) {
        this.disName = disName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonGradeModel(gradeModel personGradeModel) {
        this.personGradeModel = personGradeModel;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public void setWhetherFavors(int whetherFavors) {
        this.whetherFavors = whetherFavors;
    }
}
