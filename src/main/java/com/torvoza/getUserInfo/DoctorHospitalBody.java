/*
 * Serializable record linking a doctor to one hospital and one department. It carries both the ids
 * and the display names, plus the hospital's status, organisation type, level grade, address and
 * phone. All ints default to 0 and all strings to null when the response omits them.
 */
package com.torvoza.getUserInfo;

import java.io.Serializable;

/**
 * The hospital and department a doctor works in, with the hospital's details.
 */
public class DoctorHospitalBody implements Serializable {

    private int id;
    private int hospitalId;
    private int departmentId;
    private String hospital;
    private String department;
    /**
     * status, orgType and levelGrade are int codes passed through unchanged; this class gives them
     * no meaning.
     */
    private int status;
    private int orgType;
    private int levelGrade;
    private String hospitalAddress;
    /**
     * Phone kept as text so area codes, dashes and leading zeros survive.
     */
    private String tel;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public String getHospital() {
        return hospital;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public int getLevelGrade() {
        return levelGrade;
    }

    public void setLevelGrade(int levelGrade) {
        this.levelGrade = levelGrade;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
