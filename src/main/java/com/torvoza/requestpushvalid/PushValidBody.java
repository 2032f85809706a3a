/*
 * One entry of a PushValidRequest, pairing a patient id with a size.
 */
package com.torvoza.requestpushvalid;

public class PushValidBody {

    /**
     * This is the only constructor and it takes both values, so the class has no no-argument form.
     */
    public PushValidBody(int patientId, int size){
        this.patientId = patientId ;
        this.size = size ;
    }
    private int patientId ;
    private int size ;

    public int getPatientId() {
        return patientId;
    }

    public int getSize() {
        return size;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
