/*
 * Carries a token, one label chosen by labelId, and the PatientBody entries to delete from that
 * label. labelId reads 0 until it is set. setPatientList keeps the caller's list itself, so later
 * changes to that list are seen here.
 */
package com.solsalor.yunque.entity.transcode.yunquedelgrouppatient;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

import java.util.List;

public class OutPacketdelGroupPatientEntity extends Requestbody {

    private String token;
    private int labelId;
    private List<PatientBody> patientList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public List<PatientBody> getPatientList() {
        return patientList;
    }

    public void setPatientList(List<PatientBody> patientList) {
        this.patientList = patientList;
    }
}
