/*
 * Carries the fields that PerfectInfoService hands to ApiService.perfectInfo as a single request
 * object. Each of title, administrative title, department and hospital is kept twice, once as
 * display text and once as a numeric id. Nothing here links the two, so a caller that changes one
 * must set the other to match.
 */
package com.torvoza.perfectinfo;

import com.renladex.BaseRequestModel;

/**
 * Extends BaseRequestModel, so any fields or behaviour defined there travel with this request too.
 */
public class PerfectInfoRequest extends BaseRequestModel {

    /**
     * Text and id for the same item are separate fields, and neither setter updates the other.
     */
    private String administerTitle;
    /**
     * The ids are boxed Integer rather than int, so an id that is never set stays null instead of
     * becoming 0.
     */
    private Integer administerTitleId;
    private String answer;
    private String department;
    private Integer departmentId;
    /**
     * The doctor id is an Integer here but a String in LoginSucBean, so moving it between the two
     * needs a conversion.
     */
    private Integer doctorId;
    private String hospital;
    private Integer hospitalId;
    private String mobilePhone;
    private String name;
    private String title;
    private Integer titleId;

    public String getAdministerTitle() {
        return administerTitle;
    }

    public Integer getAdministerTitleId() {
        return administerTitleId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getDepartment() {
        return department;
    }

    public Integer getDepartmentId() {
        return departmentId;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getHospital() {
        return hospital;
    }

    public Integer getHospitalId() {
        return hospitalId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTitleId() {
        return titleId;
    }

    public void setAdministerTitle(String administerTitle) {
        this.administerTitle = administerTitle;
    }

    public void setAdministerTitleId(Integer administerTitleId) {
        this.administerTitleId = administerTitleId;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDepartmentId(Integer departmentId) {
        this.departmentId = departmentId;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setHospitalId(Integer hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleId(Integer titleId) {
        this.titleId = titleId;
    }
}
