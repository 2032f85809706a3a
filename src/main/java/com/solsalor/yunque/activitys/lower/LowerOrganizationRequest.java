/*
 * Request model for creating an organization. It holds the name, level, type, address as id and
 * name pairs from province down to town, and the parent's id. Callers fill it through setters,
 * nothing is validated here, and it is Serializable so it can travel in an Intent or Bundle.
 */
package com.solsalor.yunque.activitys.lower;

import java.io.Serializable;

/**
 * Request body to create a lower (subordinate) organization: name, level, type, address parts and the parent organization.
 */
public class LowerOrganizationRequest extends com.renladex.BaseRequestModel implements Serializable {

    private String name;
    /**
     * A primitive int, so an unset level reads as 0 rather than null.
     */
    private int levelGrade;
    /**
     * Also an int that defaults to 0 when never set. Which numbers are valid is not decided here.
     */
    private int orgType;
    /**
     * Each address level is an id plus its display name, and the setters don't link them. Set both
     * of a pair from the same region, or they can disagree.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String countyId;
    private String countyName;
    private String townId;
    private String townName;
    /**
     * Id of the organization the new one is placed under. It is null until setParentId is called.
     */
    private String parentId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevelGrade() {
        return levelGrade;
    }

    public void setLevelGrade(int levelGrade) {
        this.levelGrade = levelGrade;
    }

    public int getOrgType() {
        return orgType;
    }

    public void setOrgType(int orgType) {
        this.orgType = orgType;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyId() {
        return countyId;
    }

    public void setCountyId(String countyId) {
        this.countyId = countyId;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public String getTownName() {
        return townName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
