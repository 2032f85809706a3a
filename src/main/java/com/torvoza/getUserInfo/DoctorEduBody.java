/*
 * Holds one doctor's education record (school, major, education level and year) as a plain mutable
 * bean, with a getter and setter for each of its six fields.
 */
package com.torvoza.getUserInfo;

public class DoctorEduBody {
    private int        majorId;
    private String     schoolName;
    private String     majorName;
    private String     educationId;
    private String     educationName;
    private String     year;

    /**
     * The four text fields start as empty strings, so their getters return "" until set;
     * educationId stays null and majorId stays 0.
     */
    public DoctorEduBody() {
        schoolName = "";
        majorName = "";
        educationName = "";
        year= "";
    }

    public String getEducationId() {
        return educationId;
    }

    public String getEducationName() {
        return educationName;
    }

    public int getMajorId() {
        return majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getYear() {
        return year;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
