/*
 * Serializable pair of an int id and a String name for one doctor, with no checks on either value.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitaldoc;

import java.io.Serializable;

/**
 * A doctor of a hospital.
 */
public class DoctorBody implements Serializable {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
