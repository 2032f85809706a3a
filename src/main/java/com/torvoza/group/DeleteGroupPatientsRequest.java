/*
 * Request body naming one label id and the patient entries to remove from it. The patient list is
 * stored as the same reference that was passed in, so later changes by the caller show up in what
 * is sent.
 */
package com.torvoza.group;

import com.solsalor.yunque.entity.transcode.yunquedelgrouppatient.PatientBody;
import com.renladex.BaseRequestModel;

import java.util.List;

/**
 * 批量删除分组中的患者
 */

public class DeleteGroupPatientsRequest extends BaseRequestModel {

    private int labelId;
    private List<PatientBody> patientList;

    public DeleteGroupPatientsRequest(int labelId, List<PatientBody> patientList) {
        this.labelId = labelId;
        this.patientList = patientList;
    }

    public int getLabelId() {
        return labelId;
    }

    public List<PatientBody> getPatientList() {
        return patientList;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setPatientList(List<PatientBody> patientList) {
        this.patientList = patientList;
    }

}
