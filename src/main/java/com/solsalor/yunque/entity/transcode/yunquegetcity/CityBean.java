/*
 * City entry for the address picker, with public fields and matching accessors. Through the
 * BaseAddressBody overrides it reports cityId as its id and cityName as its name.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcity;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

/**
 * Describe: 城市bean
 */
public class CityBean extends BaseAddressBody {
    public long provinceId;
    public long cityId;
    public String cityName;
    public int id;

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns cityId, not the separate int id field, so the two ids must not be confused when
     * matching a selected city.
     */
    @Override
    public long getIiiid() {
        return cityId;
    }

    @Override
    public String getNnnname() {
        return cityName;
    }
}
