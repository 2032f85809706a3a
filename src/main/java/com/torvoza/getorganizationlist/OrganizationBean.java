/*
 * Data holder for one organization from the list query, with plain getters and setters and no
 * logic. name and highlightName are separate fields, and nothing here derives one from the other.
 * The location is stored both as four separate name parts and as the address and area strings,
 * each set on its own.
 */
package com.torvoza.getorganizationlist;

import java.io.Serializable;

/**
 * An organization (hospital) from the organization list and search: id, name, its address parts and the search highlight.
 */
public class OrganizationBean implements Serializable {

    private int id;
    private String name;
    private String highlightName;
    private String provinceName;
    private String cityName;
    private String countyName;
    private String townName;
    /**
     * address and area are kept apart from the province, city, county and town names; this class
     * never combines them, so any combined text must be built by the caller.
     */
    private String address;
    private String area;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHighlightName() {
        return highlightName;
    }

    public void setHighlightName(String highlightName) {
        this.highlightName = highlightName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
