/*
 * Mutable request body that SaveEduInfoService sends through ApiService.saveEduInfo, with setters
 * that store values unchecked.
 */
package com.torvoza.saveeduinfo;

import com.renladex.BaseRequestModel;

public class SaveEduInfoRequest extends BaseRequestModel {

    /**
     * educationId is a String while majorId is an int, so the two identifiers are typed
     * differently and must be set with matching types.
     */
    private String educationId;
    private String educationName;
    private int majorId;
    private String majorName;
    private String schoolName;
    /**
     * year is kept as a String, not a number; unset String fields stay null and majorId stays 0.
     */
    private String year;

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
