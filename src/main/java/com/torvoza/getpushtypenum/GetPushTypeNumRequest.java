/*
 * Carries the patient ids for which GetPushTypeNumService requests push type counts.
 */
package com.torvoza.getpushtypenum;

import com.renladex.BaseRequestModel;

import java.util.List;

public class GetPushTypeNumRequest extends BaseRequestModel {
    private List<Integer> patientIdList;

    public List<Integer> getPatientIdList(){
        return patientIdList;
    }

    public void setPatientIdList(List<Integer> ids) {
        // Stores the caller's list itself, so any later change to that list shows through here.
        this.patientIdList = ids;
    }
}
