/*
 * Three counters from one response, shaped like the sample object below: a patient total and two
 * other tallies. They are plain ints, so missing keys read as 0, and nothing checks them against
 * each other.
 */
package com.torvoza.resident;

public class ResidentCount {
    /*{"patientCount":1000, "unRemindCount":100, "unCompleteCount":100}*/
    private int patientCount;
    private int unRemindCount;
    private int unCompleteCount;

    public int getPatientCount() {
        return patientCount;
    }

    public int getUnCompleteCount() {
        return unCompleteCount;
    }

    public int getUnRemindCount() {
        return unRemindCount;
    }

    public void setPatientCount(int patientCount) {
        this.patientCount = patientCount;
    }

    public void setUnCompleteCount(int unCompleteCount) {
        this.unCompleteCount = unCompleteCount;
    }

    public void setUnRemindCount(int unRemindCount) {
        this.unRemindCount = unRemindCount;
    }
}
