/*
 * Carries a hospitalId and an upperId for CheckJoinUpperService, which reads both through the
 * getters. The constructor requires both values, and the setters can replace either one before the
 * service builds its call.
 */
package com.solsalor.yunque.activitys.check;

import com.renladex.BaseRequestModel;

public class CheckJoinUpperRequest extends BaseRequestModel {
    private int hospitalId;
    private int upperId;

    public CheckJoinUpperRequest(int hospitalId, int upperId) {
        this.hospitalId = hospitalId;
        this.upperId = upperId;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public int getUpperId() {
        return upperId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setUpperId(int upperId) {
        this.upperId = upperId;
    }

}
