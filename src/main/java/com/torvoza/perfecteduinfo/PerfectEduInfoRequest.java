/*
 * Mutable holder for one education-details submission, keyed by a doctor id and a major id, with
 * school, education level, graduation year, name and mobile phone. PerfectEduInfoService keeps one
 * instance and hands it to ApiService.perfectEduInfo, so the submission carries whatever the
 * fields hold at that call.
 */
package com.torvoza.perfecteduinfo;

public class PerfectEduInfoRequest {
    /**
     * doctorId and majorId are primitives, so an unset one reads as 0 rather than null, and 0
     * cannot be told apart from an explicit zero.
     */
    private int doctorId;
    private String educationId;
    private String educationName;
    /**
     * Years are kept as strings with no format check.
     */
    private String graduatedYear;
    private int majorId;
    private String majorName;
    private String mobilePhone;
    private String name;
    private String schoolName;
    private String year;

    public int getDoctorId() {
        return doctorId;
    }

    public String getEducationId() {
        return educationId;
    }

    public String getEducationName() {
        return educationName;
    }

    public String getGraduatedYear() {
        return graduatedYear;
    }

    public int getMajorId() {
        return majorId;
    }

    public String getMajorName() {
        return majorName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getYear() {
        return year;
    }

    /**
     * Setters store values exactly as given; nothing is validated or trimmed.
     */
    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public void setGraduatedYear(String graduatedYear) {
        this.graduatedYear = graduatedYear;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
