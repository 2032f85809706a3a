/*
 * Outgoing add-patient body holding a token and the AddPatientBody entries to add, with the
 * inherited deviceInfo filled in when it goes through getPostString(Requestbody).
 */
package com.solsalor.yunque.entity.transcode.yunqueaddpatient;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

import java.util.List;

/**
 * @描述 绑定病人
 */
public class OutPacketaddPatientEntity extends Requestbody
{
    private String token;
    private List<AddPatientBody> patientList;
    public List<AddPatientBody> getPatientList() {
        return patientList;
    }

    public String getToken() {
        return token;
    }

    public void setPatientList(List<AddPatientBody> patientList) {
        this.patientList = patientList;
    }


    public void setToken(String token) {
        this.token = token;
    }
}
