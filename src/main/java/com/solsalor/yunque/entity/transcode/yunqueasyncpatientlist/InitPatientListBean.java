/*
 * Plain holder for an initial patient list: a lastTime string, an int endFlag and a list of
 * PatientEntityNew. There is no constructor logic or validation; endFlag reads 0 and the other
 * fields null until set.
 */
package com.solsalor.yunque.entity.transcode.yunqueasyncpatientlist;

import com.solsalor.common.dbentity.PatientEntityNew;

import java.util.List;

/**
 * <p>title：InitPatientListBean</p>
 */

public class InitPatientListBean {
    /**
     * lastTime : 2017-10-12 14:14:08
     * patients : [...]
     * endFlag : 1
     */

    private String lastTime;
    private int endFlag;
    private List<PatientEntityNew> patients;

    public String getLastTime() {
        return lastTime;
    }

    public int getEndFlag() {
        return endFlag;
    }

    public List<PatientEntityNew> getPatients() {
        return patients;
    }


    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setEndFlag(int endFlag) {
        this.endFlag = endFlag;
    }

    public void setPatients(List<PatientEntityNew> patients) {
        this.patients = patients;
    }

}
