package com.torvoza.doctor;

import com.renladex.BaseRequestModel;

/**
 * 新增科室工作成员：医生 id、机构 id、科室 id
 */
public class AddDepartmentPersonRequest extends BaseRequestModel {
    private int[] doctorIds;
    private int hospitalId;
    private int departmentId;

    public int[] getDoctorIds() {
        return doctorIds;
    }

    public void setDoctorIds(int[] doctorIds) {
        this.doctorIds = doctorIds;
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
}
