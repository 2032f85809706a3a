/*
 * Second county record shape with private snake_case fields and bean accessors. Like CountyBean,
 * it maps both BaseAddressBody overrides to the county id and name, and it is the element type of
 * the response packet's county list.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcounty;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class countyBody extends BaseAddressBody {
    private long city_id;
    private long county_id;
    private String county_name;

    public long getCity_id() {
        return city_id;
    }

    public long getCounty_id() {
        return county_id;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public void setCounty_id(long county_id) {
        this.county_id = county_id;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    @Override
    public long getIiiid() {
        return county_id;
    }

    @Override
    public String getNnnname() {
        return county_name;
    }
}
