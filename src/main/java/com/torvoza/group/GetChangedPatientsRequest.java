/*
 * Request body asking for patient changes since a given time, for one doctor-patient id.
 */
package com.torvoza.group;

import com.renladex.BaseRequestModel;

/**
 * 查询某个时间后患者是否有变更
 */

public class GetChangedPatientsRequest extends BaseRequestModel {

    private String lastTime;
    private int doctorPatientId;

    public GetChangedPatientsRequest(String lastTime, int doctorPatientId) {
        this.doctorPatientId = doctorPatientId;
        this.lastTime = lastTime;
        // The literal text "null" is turned into a real null, so no time is sent in that case. The
        // setter does no such conversion.
        if ("null".equals(lastTime)) {
            this.lastTime = null;
        }
    }

    public int getDoctorPatientId() {

        return doctorPatientId;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setDoctorPatientId(int doctorPatientId) {

        this.doctorPatientId = doctorPatientId;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
