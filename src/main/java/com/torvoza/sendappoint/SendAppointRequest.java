/*
 * Request body for the appointment reminder call, extending BaseRequestModel with an appointment
 * date, a range, and the list of AppointPatientBean entries that SendAppointService sends as a
 * whole.
 */
package com.torvoza.sendappoint;

import com.renladex.BaseRequestModel;

import java.util.List;

/**
 * 预约提醒请求值类.
 */
public class SendAppointRequest extends BaseRequestModel {

    private String appointmentDate;
    private String appointmentRange;
    private List<AppointPatientBean> patientAppointList;

    public String getAppointmentDate() {
        return appointmentDate;
    }

    public String getAppointmentRange() {
        return appointmentRange;
    }

    public List<AppointPatientBean> getPatientAppointList() {
        return patientAppointList;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setAppointmentRange(String appointmentRange) {
        this.appointmentRange = appointmentRange;
    }

    /**
     * Stores the caller's list reference, so changes made to that list afterwards still show in
     * the request.
     */
    public void setPatientAppointList(List<AppointPatientBean> patientAppointList) {
        this.patientAppointList = patientAppointList;
    }
}
