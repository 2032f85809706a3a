/*
 * Serializable request naming, by its int id, the hospital whose departments are wanted; the id is
 * 0 when unset.
 */
package com.torvoza.getdepartments;

import java.io.Serializable;

/**
 * GetDepartmentsRequest: hospitalId.
 */
public class GetDepartmentsRequest implements Serializable {

    private int hospitalId;

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }
}
