/*
 * Event carrying two int ids and a hospital-model flag. It has only the default constructor, so a
 * reader sees 0 or false for any field whose setter was not called.
 */
package com.solsalor.yunque.eventbus;

public class StartFormDetailEvent {

    private int perModelId;
    private int subId;
    private boolean isHospitalModel;

    public int getPerModelId() {
        return perModelId;
    }

    public int getSubId() {
        return subId;
    }

    public boolean isHospitalModel() {
        return isHospitalModel;
    }

    public void setHospitalModel(boolean hospitalModel) {
        isHospitalModel = hospitalModel;
    }

    public void setPerModelId(int perModelId) {
        this.perModelId = perModelId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }
}
