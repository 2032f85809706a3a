/*
 * Request payload with a patient id and a token; unlike the other outbound packets it does not
 * extend Requestbody.
 */
package com.solsalor.yunque.entity.transcode.yunqueinitpatientnew;

//请求新接口实体类
public class OutPacketinitPatientNewEntity {

    private int patient_id;
    private String token;

    /**
     * The explicit empty constructor leaves patient_id at 0 and token null.
     */
    public OutPacketinitPatientNewEntity() {
    }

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
