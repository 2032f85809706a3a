/*
 * Carries the county id for a towns lookup; GetTownsService reads it, and it is 0 if never set.
 */
package com.torvoza.gettowns;

import com.renladex.BaseRequestModel;

public class GetTownsRequest extends BaseRequestModel {
    private long countyId;

    public long getCountyId() {
        return countyId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }
}
