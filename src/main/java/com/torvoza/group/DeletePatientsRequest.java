package com.torvoza.group;

import com.renladex.BaseRequestModel;

import java.util.List;

/**
 * 删除患者
 */

public class DeletePatientsRequest extends BaseRequestModel {

    private Integer[] patientIdList;
    /**
     * A null list leaves the array null, unlike the other request models, which use an empty
     * array.
     */
    public DeletePatientsRequest(List<Integer> patientIdList) {
        if (patientIdList != null) {
            // toArray reuses the empty array only for an empty list; other sizes get a new
            // array.
            this.patientIdList = patientIdList.toArray(new Integer[0]);
        }
    }

    public Integer[] getPatientIdList() {
        return patientIdList;
    }

    public void setPatientIdList(Integer[] patientIdList) {
        this.patientIdList = patientIdList;
    }

}
