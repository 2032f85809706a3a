/*
 * Request body for adding patients to groups. The constructor keeps the group list as given and
 * reduces each patient entry to its id.
 */
package com.torvoza.group;

import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.solsalor.yunque.entity.transcode.yunquedelgrouppatient.PatientBody;
import com.renladex.BaseRequestModel;

import java.util.ArrayList;

/**
 * 给当前患者添加分组
 */

public class AddGroupPatientsRequest extends BaseRequestModel {

    private ArrayList<GroupBody> labelModelList;
    private int[] patientIdList;

    public AddGroupPatientsRequest(ArrayList<GroupBody> labelModelList, ArrayList<PatientBody> patientIds) {
        this.labelModelList = labelModelList;
        // A null patient list becomes an empty id array, so the field is not null after
        // construction. For example, three PatientBody entries with ids 4, 9 and 12 give {4, 9,
        // 12}, in the same order.
        if(patientIds != null) {
            this.patientIdList = new int[patientIds.size()];
            for (int i = 0; i < patientIds.size(); i++) {
                this.patientIdList[i] = patientIds.get(i).getPatientId();
            }
        } else {
            this.patientIdList = new int[0];
        }
    }

    public ArrayList<GroupBody> getLabelModelList() {
        return labelModelList;
    }

    public int[] getPatientIdList() {
        return patientIdList;
    }

    public void setLabelModelList(ArrayList<GroupBody> labelModelList) {
        this.labelModelList = labelModelList;
    }

    public void setPatientIdList(int[] patientIdList) {
        this.patientIdList = patientIdList;
    }
}
