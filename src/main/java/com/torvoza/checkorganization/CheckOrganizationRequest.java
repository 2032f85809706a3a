/*
 * Serializable request carrying the hospital id as an int; if never set it reads as 0.
 */
package com.torvoza.checkorganization;

import java.io.Serializable;

/**
 * CheckOrganizationRequest: hospitalId.
 */
public class CheckOrganizationRequest implements Serializable {

    private int hospitalId;

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }
}
