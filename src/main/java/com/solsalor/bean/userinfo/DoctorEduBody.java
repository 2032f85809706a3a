/*
 * Holds one doctor's education record (degree, major, school and year) as a plain mutable bean
 * with one getter and one setter per field, shaped after the education JSON object shown below.
 */
package com.solsalor.bean.userinfo;

/*"education": {
        "educationId": 1,
        "educationName": "博士",
        "majorId": 1,
        "majorName": "全科医学",
        "schoolName": "复旦大学",
        "year": "2018"
    },*/
public class DoctorEduBody {

    /**
     * Kept as a String with no initializer, so it is null until set, while the other text fields
     * start as empty strings and read as blank before any setter runs.
     */
    private String educationId;
    private String educationName = "";
    private int majorId;
    private String majorName = "";
    private String schoolName = "";
    private String year = "";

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

    public void setSchoolName(String school) {
        this.schoolName = school;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
