/*
 * Holds a single int id. A new instance has id 0 unless it is built with the second constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquedelgrouppatient;

import java.io.Serializable;

/**
 * A patient in a group request, by id.
 */
public class PatientBody implements Serializable {

    private int patientId;

    public int getPatientId() {
        return patientId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    /**
     * Written out because declaring the one-argument constructor removes Java's implicit
     * no-argument one.
     */
    public PatientBody() {
    }

    public PatientBody(int patientId) {
        this.patientId = patientId;
    }
}
