/*
 * Request body holding four region ids, from province down to town, plus a name, built on the
 * shared base request model and passed around through plain getters and setters.
 */
package com.solsalor.yunque.activitys.lower;

import com.renladex.BaseRequestModel;

public class LowerCreateRequest extends BaseRequestModel {
    private String provinceId;

    private String cityId;

    private String countyId;

    private String townId;

    private String name;


    /**
     * All five arguments are Strings, so callers must keep the order province, city, county, town,
     * then name; each value is stored as given with no null or format check.
     */
    public LowerCreateRequest(String provinceId, String cityId, String countyId, String townId, String name) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.countyId = countyId;
        this.townId = townId;
        this.name = name;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getName() {
        return name;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getTownId() {
        return townId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }
}
