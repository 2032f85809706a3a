/*
 * Request body for updating a patient record: a nested PatientInfoBody, shaped like the sample
 * above, plus a token, on top of the Requestbody base.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifypatient;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketModifyPatientEntity extends Requestbody {

    /**
     * patient : {"age":7,"birth_time":"2","city":6,"city_name":"13","county":8,"county_name":"15","diseaseList":[{"patient_type_id":2}],"mobile_phone":"2","nickname":"1","patient_id":0,"sex":2,"town":9,"town_name":"16","village":10,"village_name":"17"}
     * token : 1
     */

    private PatientInfoBody patient;
    private String token;

    public PatientInfoBody getPatient() {
        return patient;
    }

    public String getToken() {
        return token;
    }

    /**
     * Keeps the caller's object itself, so later changes to that object show up in this request.
     */
    public void setPatient(PatientInfoBody patient) {
        this.patient = patient;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
