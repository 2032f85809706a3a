/*
 * Wraps the waiting-patient list together with a queue count. Both are set independently, so
 * queueCount is not derived from the list size, and the list stays null until set.
 */
package com.netease.nim.uikit.api.model.team;

import java.util.List;

public class NextPersonList {

    private List<NextPerson> diagnoseDoctorWaitingRespList;
    private int queueCount;

    public List<NextPerson> getDiagnoseDoctorWaitingRespList() {
        return diagnoseDoctorWaitingRespList;
    }

    public int getQueueCount() {
        return queueCount;
    }

    public void setDiagnoseDoctorWaitingRespList(List<NextPerson> diagnoseDoctorWaitingRespList) {
        this.diagnoseDoctorWaitingRespList = diagnoseDoctorWaitingRespList;
    }

    public void setQueueCount(int queueCount) {
        this.queueCount = queueCount;
    }

}
