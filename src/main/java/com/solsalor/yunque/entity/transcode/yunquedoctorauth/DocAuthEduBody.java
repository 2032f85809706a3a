/*
 * Plain holder for one education record: the doctor, education and major ids as ints, and the
 * year, school, education and major names as strings. It declares no constructor, so the ids start
 * at 0 and the strings at null until their setters run.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorauth;

public class DocAuthEduBody {

    private int doctor_id;
    private int education_id;
    private int major_id;
    /**
     * The year is kept as a String, so nothing here checks its range or format.
     */
    private String year;
    private String school_name;
    private String education_name;
    private String major_name;

    public int getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(int doctor_id) {
        this.doctor_id = doctor_id;
    }

    public int getEducation_id() {
        return education_id;
    }

    public void setEducation_id(int education_id) {
        this.education_id = education_id;
    }

    public int getMajor_id() {
        return major_id;
    }

    public void setMajor_id(int major_id) {
        this.major_id = major_id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getEducation_name() {
        return education_name;
    }

    public void setEducation_name(String education_name) {
        this.education_name = education_name;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }
}
