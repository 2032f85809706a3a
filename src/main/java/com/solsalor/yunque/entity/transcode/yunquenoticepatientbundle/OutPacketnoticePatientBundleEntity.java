/*
 * Outgoing request body carrying a patient id and a token, in the same package as the
 * remind-binding constant. Since patient_id is a primitive int, it reads 0 when never set.
 */
package com.solsalor.yunque.entity.transcode.yunquenoticepatientbundle;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketnoticePatientBundleEntity extends Requestbody {
    /**
     * patient_id : 1
     * token : <TOKEN>
     */

    private int patient_id;
    private String token;

    public int getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
