/*
 * Holds two plan ids, one for plan times and one for patient plan times, which GetScaleUrlService
 * sends.
 */
package com.torvoza.getscaleurl;

import com.renladex.BaseRequestModel;

public class GetScaleUrlRequest extends BaseRequestModel {
    /**
     * Both read 0 if they are never set.
     */
    private int planPatientTimesId;
    private int planTimesId;

    public int getPlanPatientTimesId() {
        return planPatientTimesId;
    }

    public int getPlanTimesId() {
        return planTimesId;
    }

    public void setPlanPatientTimesId(int planPatientTimesId) {
        this.planPatientTimesId = planPatientTimesId;
    }

    public void setPlanTimesId(int planTimesId) {
        this.planTimesId = planTimesId;
    }
}
