/*
 * Outgoing body that pairs a token with a list of GroupBody entries and a list of PatientBody
 * entries. As a Requestbody it also carries deviceInfo when it goes through
 * getPostString(Requestbody).
 */
package com.solsalor.yunque.entity.transcode.yunqueaddgroupwithinpatients;

import com.solsalor.yunque.entity.transcode.request.Requestbody;
import com.solsalor.yunque.entity.transcode.yunquedelgroup.GroupBody;
import com.solsalor.yunque.entity.transcode.yunquedelgrouppatient.PatientBody;

import java.util.ArrayList;

/**
 * @描述 病人分组-组内添加病历号 传出包
 */
public class OutPacketAddGroupWithinPatientsEntity extends Requestbody
{
    private String token;

    /**
     * Serialized under the key labelIdList even though it holds GroupBody objects.
     */
    private ArrayList<GroupBody> labelIdList;

    private ArrayList<PatientBody> patientList;


    public ArrayList<GroupBody> getLabelIdList() {
        return labelIdList;
    }

    public ArrayList<PatientBody> getPatientList() {
        return patientList;
    }

    public String getToken() {
        return token;
    }


    public void setLabelIdList(ArrayList<GroupBody> labelIdList) {
        this.labelIdList = labelIdList;
    }

    /**
     * The parameter is named groupList but is stored as patientList.
     */
    public void setPatientList(ArrayList<PatientBody> groupList) {
        this.patientList = groupList;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
