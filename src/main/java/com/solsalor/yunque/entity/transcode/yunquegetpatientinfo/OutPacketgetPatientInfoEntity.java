/*
 * Request body for the patient-info call, carrying a patient id and a token on top of whatever
 * Requestbody holds.
 */
package com.solsalor.yunque.entity.transcode.yunquegetpatientinfo;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetPatientInfoEntity extends Requestbody {
    private int patient_id;
    private String token;

    public int getPatient_id() {
        return patient_id;
    }

    public String getToken() {
        return token;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
