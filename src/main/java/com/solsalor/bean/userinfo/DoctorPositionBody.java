/*
 * Holds a doctor's work address at four administrative levels (province, city, county and town),
 * each as a numeric code paired with a display name, plus the finest-level area name and a record
 * id. It is a plain mutable bean, and codes and names are set independently, so nothing here keeps
 * a code matched to its name.
 */
package com.solsalor.bean.userinfo;

/**
 * 渲染工作地址
 */
public class DoctorPositionBody {
    //name：区域名称，该名称为最细分级的地址名称
    private String name = "";
     /**
     "city": "1",
     "cityName": "北京市",

     "county": "1158",
     "countyName": "朝阳区",

     "province": "1",
     "provinceName": "北京市",

     "town": "1",
     "townName": "街道",
     */

    //	city：城市
    private long city;
    //	county：区县
    private long county;
    private int id;
    //	province：省
    private int province;

    /**
     * The name fields start as empty strings, so a position filled only with codes renders blank
     * text rather than null.
     */
    private String cityName = "";
    private String countyName = "";
    private String provinceName ="";
    /**
     * town is a long like city and county, while province is an int, so a long code passed to
     * setProvince needs an explicit cast.
     */
    private long town;
    private String townName ="";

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
