/*
 * Serializable request holding the hospital id; the local departments service reads only its
 * getter.
 */
package com.torvoza.getlocaldepartment;

import java.io.Serializable;

/**
 * GetLocalDepartmentsRequest: hospitalId.
 */
public class GetLocalDepartmentsRequest implements Serializable {

    private int hospitalId;

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }
}
