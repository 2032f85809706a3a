/*
 * Holds a list of DiseaseTypeBody entries under patientTypes; the list is stored and returned as
 * given, and is null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquequerydiseaselist;

import java.util.List;

public class DiseaseTypeListBean {
    private List<DiseaseTypeBody> patientTypes;

    public List<DiseaseTypeBody> getPatientTypes() {
        return patientTypes;
    }

    public void setPatientTypes(List<DiseaseTypeBody> patientTypes) {
        this.patientTypes = patientTypes;
    }
}
