/*
 * Holds one patient's entry in an appointment reminder: patient, patient-times and plan ids, a
 * plan name and a type code, each set and read on its own. SendAppointRequest carries a list of
 * these.
 */
package com.torvoza.sendappoint;

public class AppointPatientBean {

    private Integer patientId;
    private Integer patientsTimesId;
    private Integer planId;
    private String planName;
    /**
     * Boxed like the ids, so every field starts as null and stays null unless its setter is
     * called.
     */
    private Integer type;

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
