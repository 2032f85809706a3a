/*
 * Carries the hospitalId and woid for a join-method lookup; both are long and stay 0 until set.
 */
package com.solsalor.yunque.activitys.method.service;

import com.renladex.BaseRequestModel;

public class JoinMethodRequest extends BaseRequestModel {

    private long hospitalId;
    private long woid;
    public long getHospitalId() {
        return hospitalId;
    }

    public long getWoid() {
        return woid;
    }

    public void setHospitalId(long hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setWoid(long woid) {
        this.woid = woid;
    }

}
