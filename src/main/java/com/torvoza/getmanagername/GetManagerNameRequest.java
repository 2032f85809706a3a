/*
 * Holds only the hospital id that GetManagerNameService reads when it builds its call; the id is 0
 * until set.
 */
package com.torvoza.getmanagername;

import java.io.Serializable;

/**
 * Request body for the organization manager's name: the hospital id.
 */
public class GetManagerNameRequest implements Serializable {

    private int hospitalId;

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }
}
