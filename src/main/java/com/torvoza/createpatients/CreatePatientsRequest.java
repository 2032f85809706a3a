/*
 * Request body for CreatePatientsService, carrying the list of AddPatientBody entries to create in
 * one call; the list is null until setPatientInfos is called.
 */
package com.torvoza.createpatients;

import com.renladex.BaseRequestModel;

import java.util.List;

public class CreatePatientsRequest extends BaseRequestModel {

    private List<AddPatientBody> patientInfos;

    public List<AddPatientBody> getPatientInfos() {
        return patientInfos;
    }

    public void setPatientInfos(List<AddPatientBody> patientInfos) {
        this.patientInfos = patientInfos;
    }
}
