/*
 * Serializable request extending the base request model; it carries the doctors to add together
 * with the hospital and department ids they go into.
 */
package com.torvoza.doctor;

import java.io.Serializable;

/**
 * Request to add doctors to a department of a hospital.
 */
public class AddDepartmentPersonRequest extends com.renladex.BaseRequestModel implements Serializable {

    /**
     * The array is stored and returned as the same reference, so changing it after setDoctorIds
     * changes the request. It may be null or empty.
     */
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
