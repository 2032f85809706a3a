/*
 * Serializable request whose doctor id is a string, not an int like the ids in the other requests.
 */
package com.torvoza.getLimit;

import java.io.Serializable;

/**
 * GetLimitRequest: doctorId.
 */
public class GetLimitRequest implements Serializable {

    private String doctorId;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }
}
