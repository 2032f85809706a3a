/*
 * Serializable request over the base request model naming one doctor and one hospital; unlike the
 * add request, it carries no department id.
 */
package com.torvoza.doctor;

import java.io.Serializable;

/**
 * Request to remove a doctor from a hospital's department.
 */
public class RemoveDepartmentPersonRequest extends com.renladex.BaseRequestModel implements Serializable {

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
