/*
 * Holds the body for changing an appointment's status. ChangeAppointStatusService passes the whole
 * object to ApiService.changeAppointStatus, so every field set here travels with the call. Each of
 * the nine fields has only a plain getter and setter.
 */
package com.torvoza.changeappointstatus;

import com.renladex.BaseRequestModel;

/**
 * Holds no logic, so any value combination a caller sets is accepted as is.
 */
public class ChangeAppointStatusRequest extends BaseRequestModel{
    /**
     * The numeric fields are boxed Integers, so any that are never set stay null rather than 0.
     */
    private Integer appointStatus;
    /**
     * The date and range are kept as free text; this class checks no format, so the caller must
     * supply whatever form the server expects.
     */
    private String appointmentDate;
    private String appointmentRange;
    private String changeReason;
    private Integer patientId;
    private Integer patientsTimesId;
    private Integer planId;
    private String planName;
    private Integer type;

    public Integer getAppointStatus() {
        return appointStatus;
    }

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentRange() {
        return appointmentRange;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public Integer getPatientsTimesId() {
        return patientsTimesId;
    }

    public Integer getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public Integer getType() {
        return type;
    }

    /**
     * None of these setters validate, and null is accepted for every field.
     */
    public void setAppointStatus(Integer appointStatus) {
        this.appointStatus = appointStatus;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentRange(String appointmentRange) {
        this.appointmentRange = appointmentRange;
    }

    public void setChangeReason(String changeReason) {
        this.changeReason = changeReason;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setPatientsTimesId(Integer patientsTimesId) {
        this.patientsTimesId = patientsTimesId;
    }

    public void setPlanId(Integer planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
