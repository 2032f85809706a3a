/*
 * Town record that answers the BaseAddressBody name and id queries with townName and townId, so
 * callers working through BaseAddressBody get the town name and town id.
 */
package com.solsalor.yunque.entity.transcode.yunquegettown;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

/**
 * 镇实体类
 */
public class TownBean extends BaseAddressBody {

    public long countyId;
    public int id;
    public long townId;
    public String townName;

    public long getCountyId() {
        return countyId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTownId() {
        return townId;
    }

    public void setTownId(long townId) {
        this.townId = townId;
    }

    /**
     * 返回镇名称，用于展示
     */
    @Override
    public String getNnnname() {
        return townName;
    }

    /**
     * Returns townId rather than the separate int id field as the identifier seen through
     * BaseAddressBody.
     */
    @Override
    public long getIiiid() {
        return townId;
    }
    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
