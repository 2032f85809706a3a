/*
 * Holds a token and a list of boxed patient ids, and unlike the other request bodies here it has
 * no superclass. The list is stored by reference, and because it is List<Integer> it can hold null
 * elements.
 */
package com.solsalor.yunque.entity.transcode.yunquedelpatient;

import java.util.List;

public class OutPacketdelPatientEntity {

    private String token;
    private List<Integer> patientIdList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<Integer> getPatientIdList() {
        return patientIdList;
    }

    public void setPatientIdList(List<Integer> patientIdList) {
        this.patientIdList = patientIdList;
    }

}
