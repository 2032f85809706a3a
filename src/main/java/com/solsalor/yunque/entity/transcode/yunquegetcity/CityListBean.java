/*
 * Wraps the city list in one public field with accessors. The list is null if it was never set,
 * not empty.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcity;

import java.util.List;

/**
 * Response data of the address picker: the list of cities.
 */
public class CityListBean {
    public List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }
}
