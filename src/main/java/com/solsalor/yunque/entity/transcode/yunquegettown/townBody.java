/*
 * Town entry as held in the town lookup reply, with snake_case fields. It answers the
 * BaseAddressBody id and name queries with town_id and town_name, just as TownBean does with its
 * camelCase fields.
 */
package com.solsalor.yunque.entity.transcode.yunquegettown;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

public class townBody extends BaseAddressBody {

    private long county_id;
    private long town_id;
    private String town_name;

    public long getCounty_id() {
        return county_id;
    }

    public void setCounty_id(long county_id) {
        this.county_id = county_id;
    }

    @Override
    public long getIiiid() {
        return town_id;
    }

    public long getTown_id() {
        return town_id;
    }

    public void setTown_id(long town_id) {
        this.town_id = town_id;
    }

    @Override
    public String getNnnname() {
        return town_name;
    }

    public String getTown_name() {
        return town_name;
    }

    public void setTown_name(String town_name) {
        this.town_name = town_name;
    }
}
