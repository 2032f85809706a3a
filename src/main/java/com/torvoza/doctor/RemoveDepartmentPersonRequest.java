package com.torvoza.doctor;

import com.renladex.BaseRequestModel;

/**
 * 移除科室工作成员：医生 id、机构 id
 */
public class RemoveDepartmentPersonRequest extends BaseRequestModel {
    private int doctorId;
    private int hospitalId;

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }
}
