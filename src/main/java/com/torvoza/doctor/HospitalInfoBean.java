/*
 * Holds the current doctor's hospital record: the constructor copies fields from a
 * DoctorHospitalBody, and callers then read them through getters and status checks. The int status
 * field drives getStatusDesc and every is/has method, so setStatus changes all of them at once.
 * Fields the constructor does not copy stay at 0 or null until their setters run.
 */
package com.torvoza.doctor;

import com.torvoza.getUserInfo.DoctorHospitalBody;

//当前医生的医院信息
public class HospitalInfoBean {

    private int id;
    private int doctorId;

    private int hospitalId;
    private int departmentId;

    private String hospital;

    private String department;


    /**
     * Membership state code. The values handled here are 0, 1, 2, 5, 10, 15, 20 and 25; any other
     * value gives an empty description and false from every predicate.
     */
    private int status;
    private String doctorName;
    private String name;
    private int orgType;
    private int levelGrade;
    private String levelGradeName;
    private String hospitalAddress;
    private String tel;

    private String createTime;

    /**
     * Copies ten values from the body. doctorId, doctorName, name, levelGradeName and createTime
     * are not read from it, so they keep 0 or null.
     */
    public HospitalInfoBean(DoctorHospitalBody doctorHospitalBody) {
        id = doctorHospitalBody.getId();
        hospitalId = doctorHospitalBody.getHospitalId();
        departmentId = doctorHospitalBody.getDepartmentId();
        hospital = doctorHospitalBody.getHospital();
        department = doctorHospitalBody.getDepartment();
        status = doctorHospitalBody.getStatus();
        orgType = doctorHospitalBody.getOrgType();
        levelGrade = doctorHospitalBody.getLevelGrade();
        hospitalAddress = doctorHospitalBody.getHospitalAddress();
        tel = doctorHospitalBody.getTel();
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDepartment() {
        return department;
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getHospital() {
        return hospital;
    }

    public String getHospitalAddress() {
        return hospitalAddress;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public int getId() {
        return id;
    }

    public int getLevelGrade() {
        return levelGrade;
    }

    public String getLevelGradeName() {
        return levelGradeName;
    }

    public String getName() {
        return name;
    }

    public int getOrgType() {
        return orgType;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Maps status to a display label. 5 and 10 share one label and 0 and 25 share another. Code 1
     * returns an empty string like any unlisted code, so an empty result cannot tell an active
     * hospital from an unknown status; use hasHospital for that.
     */
    public String getStatusDesc() {
        switch (status) {
            case 1:
                return "";
            case 2:
                return "已关闭";
            case 5:
            case 10:
                return "已退出";
            case 15:
                return "审核中";
            case 20:
                return "审核不通过";
            case 0:
            case 25:
                return "我要加入";
            default:
                return "";
        }
    }

    public String getTel() {
        return tel;
    }

    /**
     * True only for status 1.
     */
    public boolean hasHospital() {
        return status == 1;
    }

    public boolean isApproval() {
        return status == 15;
    }

    public boolean isClosed() {
        return status == 2;
    }

    /**
     * Matches only 5, while isQuit also accepts 10, even though both codes get the same label in
     * getStatusDesc.
     */
    public boolean isExit() {
        return status == 5;
    }

    /**
     * Same test as isNull: status 0, which getStatusDesc labels together with 25.
     */
    public boolean isNoHospital() {
        return status == 0;
    }

    public boolean isNull() {
        return status == 0;
    }

    /**
     * Accepts both 5 and 10, so it is true in every case where isExit is true, plus code 10.
     */
    public boolean isQuit() {
        return status == 10 || status == 5;
    }

    public boolean isReject() {
        return status == 20;
    }

    /**
     * Status 25 shares its label with 0, but only this method matches 25.
     */
    public boolean isUnCommit() {
        return status == 25;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDepartmentId(int departmentId) {
        this.departmentId = departmentId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setHospitalAddress(String hospitalAddress) {
        this.hospitalAddress = hospitalAddress;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevelGrade(int levelGrade) {
        this.levelGrade = levelGrade;
    }

    public void setLevelGradeName(String levelGradeName) {
        this.levelGradeName = levelGradeName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    /**
     * The predicates and getStatusDesc read status on each call, so they follow the new value
     * immediately.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
