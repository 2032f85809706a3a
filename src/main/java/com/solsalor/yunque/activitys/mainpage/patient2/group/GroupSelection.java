/*
 * Pairs a group with a list of patients; both fields start null and are set independently.
 * setPatients keeps the caller's list itself, so later changes to it show through getPatients.
 */
package com.solsalor.yunque.activitys.mainpage.patient2.group;

import com.solsalor.yunque.dbentity.PatientEntityNew;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;

import java.util.ArrayList;

public class GroupSelection {
    private GetGroupingListBody group;
    private ArrayList<PatientEntityNew> patients;

    public GetGroupingListBody getGroup() {
        return group;
    }

    public void setGroup(GetGroupingListBody group) {
        this.group = group;
    }

    public void setPatients(ArrayList<PatientEntityNew> patients) {
        this.patients = patients;
    }

    public ArrayList<PatientEntityNew> getPatients() {
        return patients;
    }
}
