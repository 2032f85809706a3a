/*
 * Mutable parameter holder that GetOrganizationListService unpacks field by field into the list
 * query. Numeric fields default to 0 and name defaults to null until set, and they are sent as
 * they are. Province id is an int, while the city, county and town ids and the area code are long.
 */
package com.torvoza.getorganizationlist;

import java.io.Serializable;

/**
 * Query of the organization list: by name and area (area code or province/city/county/town ids), paged.
 */
public class GetOrganizationListRequest implements Serializable {

    private String name;
    private long adCode;
    private int provinceId;
    private long cityId;
    private long countyId;
    private long townId;
    /**
     * Paging values pass through unchanged; this class does not bound them or check that they are
     * positive.
     */
    private int pageNum;
    private int pageSize;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getAdCode() {
        return adCode;
    }

    public void setAdCode(long adCode) {
        this.adCode = adCode;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public long getCountyId() {
        return countyId;
    }

    public void setCountyId(long countyId) {
        this.countyId = countyId;
    }

    public long getTownId() {
        return townId;
    }

    public void setTownId(long townId) {
        this.townId = townId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
