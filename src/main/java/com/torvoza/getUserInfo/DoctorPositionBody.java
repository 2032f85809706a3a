/*
 * Holds a doctor's place of practice as a name plus a four-level location of province, city,
 * county and town. Each level has a numeric code and a display name, reached through plain getters
 * and setters. Nothing here checks that the codes and names agree, or that a lower level lies
 * inside the level above it.
 */
package com.torvoza.getUserInfo;

public class DoctorPositionBody {
    private int    id;
    private String name;
    /**
     * Unlike the three lower levels, which are long, province is an int, so setProvince takes an
     * int and a long code must be narrowed by the caller first.
     */
    private int    province;
    private String provinceName;
    private long city;
    private String cityName;
    private long   county;
    private String countyName;
    private long   town;
    private String townName;

    /**
     * The five name fields start as "" so they never read as null until a setter stores null; id
     * and the four codes start at 0.
     */
    public DoctorPositionBody() {
        name = "";
        provinceName = "";
        cityName = "";
        countyName = "";
        townName = "";
    }

    public long getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public long getCounty() {
        return county;
    }

    public String getCountyName() {
        return countyName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getProvince() {
        return province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public long getTown() {
        return town;
    }

    public String getTownName() {
        return townName;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCounty(long county) {
        this.county = county;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setTown(long town) {
        this.town = town;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }
}
