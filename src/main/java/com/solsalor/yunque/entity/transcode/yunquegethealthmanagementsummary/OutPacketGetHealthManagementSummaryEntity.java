/*
 * Request body for the health management summary call. It carries a version, numeric province,
 * city, county and town codes, a region string, a token, a subId and a type. Every field is
 * private with a plain getter and setter and no checks, so an unset number reads as 0 and an unset
 * string as null.
 */
package com.solsalor.yunque.entity.transcode.yunquegethealthmanagementsummary;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Extends Requestbody, so whatever that base class contributes is sent alongside the fields
 * declared here.
 */
public class OutPacketGetHealthManagementSummaryEntity extends Requestbody {

    /**
     * 请求版本
     */
    private int version;
    /**
     * 市代码
     */
    private long city;
    /**
     * 区（县）代码（中国大陆）
     */
    private long county;
    /**
     * 省代码（中国大陆）
     */
    private long province;
    /**
     * token has no note of its own. Like region, it stays null unless set.
     */
    private String token;
    /**
     * 小模块id
     */
    private int subId;
    /**
     * 镇（中国大陆）
     */
    private long town;
    /**
     * 地区标识，国家代码
     */
    private String region;
    /**
     * 模块查询信息类型
     */
    private int type;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getCity() {
        return city;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public long getCounty() {
        return county;
    }

    public void setCounty(long county) {
        this.county = county;
    }

    public long getProvince() {
        return province;
    }

    public void setProvince(long province) {
        this.province = province;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getSubId() {
        return subId;
    }

    /**
     * subId and type are int, while the four area codes are long. A setter call is needed for
     * each, since 0 cannot be told apart from "not set".
     */
    public void setSubId(int subId) {
        this.subId = subId;
    }

    public long getTown() {
        return town;
    }

    public void setTown(long town) {
        this.town = town;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
