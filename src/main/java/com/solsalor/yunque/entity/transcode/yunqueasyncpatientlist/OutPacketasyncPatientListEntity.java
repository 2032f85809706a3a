/*
 * Extends Requestbody with the four sync request fields doc_pat_id, last_time, patient_id and
 * token. Setters store values as given with no checks.
 */
package com.solsalor.yunque.entity.transcode.yunqueasyncpatientlist;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * <p>title：OutPacketasyncPatientListEntity</p>
 */

public class OutPacketasyncPatientListEntity extends Requestbody {


    /**
     * doc_pat_id : 0
     * last_time : 00000000000
     * patient_id : 0
     * token : asdasd
     */

    private int doc_pat_id;
    /**
     * Kept as a String, the same type as last_time in the sync replies, so a value taken from a
     * reply can be set here unchanged.
     */
    private String last_time;
    private int patient_id;
    private String token;

    public int getDoc_pat_id() {
        return doc_pat_id;
    }

    public String getLast_time() {
        return last_time;
    }

    public int getPatient_id() {
        return patient_id;
    }

    public String getToken() {
        return token;
    }

    public void setDoc_pat_id(int doc_pat_id) {
        this.doc_pat_id = doc_pat_id;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
