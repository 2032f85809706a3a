/*
 * Holds one county record as public mutable fields with plain accessors, and implements the two
 * BaseAddressBody overrides with the county id and name so it can be handled as a generic address
 * entry.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcounty;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

/**
 * Describe: 区县bean
 */
public class CountyBean extends BaseAddressBody{
    public long cityId;
    public long countyId;
    public String countyName;
    public int id;

    public long getCityId() {
        return cityId;
    }

    public long getCountyId() {
        return countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public int getId() {
        return id;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The shared id accessor returns countyId, not the separate id field, so code using the
     * BaseAddressBody type never sees id.
     */
    @Override
    public long getIiiid() {
        return countyId;
    }

    @Override
    public String getNnnname() {
        return countyName;
    }
}
