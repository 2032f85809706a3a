/*
 * Pairs one group with its list of patients as a plain holder with getters and setters. Both
 * fields are null until set, and the setters store the given references.
 */
package com.solsalor.yunque.activitys.mainpage.patient2.group;

import com.solsalor.common.dbentity.PatientEntityNew;
import com.solsalor.yunque.entity.transcode.yunquegetgroupinglist.GetGroupingListBody;

import java.util.ArrayList;

public class GroupWithPatients {

    private GetGroupingListBody group;
    private ArrayList<PatientEntityNew> patients; //分组下面的病人

    public GetGroupingListBody getGroup() {
        return group;
    }

    public ArrayList<PatientEntityNew> getPatients() {
        return patients;
    }

    public void setGroup(GetGroupingListBody group) {
        this.group = group;
    }

    public void setPatients(ArrayList<PatientEntityNew> patients) {
        this.patients = patients;
    }
}
