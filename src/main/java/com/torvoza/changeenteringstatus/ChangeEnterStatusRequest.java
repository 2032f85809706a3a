/*
 * Carries the body for ChangeEnterStatusService: a follow-up times id, a patient id, a reason and
 * a status, each with a plain getter and setter.
 */
package com.torvoza.changeenteringstatus;

import com.renladex.BaseRequestModel;

public class ChangeEnterStatusRequest extends BaseRequestModel {
    /**
     * These are primitive ints, unlike the boxed fields in ChangeAppointStatusRequest, so an unset
     * id or status reads 0 rather than null.
     */
    private int fuPlanPatientTimesId;
    private int patientId;
    /**
     * Reason is the only field that can be null, and it stays null until it is set.
     */
    private String reason;
    private int status;

    public int getFuPlanPatientTimesId() {
        return fuPlanPatientTimesId;
    }

    public int getPatientId() {
        return patientId;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public void setFuPlanPatientTimesId(int fuPlanPatientTimesId) {
        this.fuPlanPatientTimesId = fuPlanPatientTimesId;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
