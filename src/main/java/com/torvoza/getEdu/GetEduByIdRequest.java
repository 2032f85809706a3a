/*
 * Serializable request carrying one int id, which reads as 0 until set.
 */
package com.torvoza.getEdu;

import java.io.Serializable;

/**
 * GetEduByIdRequest: id.
 */
public class GetEduByIdRequest implements Serializable {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
