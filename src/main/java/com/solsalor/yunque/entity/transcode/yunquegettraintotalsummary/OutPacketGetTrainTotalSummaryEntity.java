/*
 * Carries the same request fields as the progress request: a token, a version, a type and a sub
 * id, a region string, and four area ids from province to town. Each field is private, with a
 * plain getter and setter and no validation. Numeric fields stay 0 and strings stay null until
 * set.
 */
package com.solsalor.yunque.entity.transcode.yunquegettraintotalsummary;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Extends the shared request body type, so it can be passed wherever that type is accepted.
 */
public class OutPacketGetTrainTotalSummaryEntity extends Requestbody {
    /**
     * 用户token
     */
    private String token;

    /**
     * 版本
     */
    private int version;

    /**
     * 类型
     */
    private int type;
    /**
     * 模块id
     */
    private int subId;
    /**
     * 区域类型
     */

    private String region;
    /**
     * 省id
     */

    private long province;
    /**
     * 市id
     */
    private long city;
    /**
     * 县id
     */
    private long county;
    /**
     * 乡id
     */
    private long town;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubId() {
        return subId;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * The province, city, county and town ids are long while the other numbers are int, so these
     * four setters take long arguments.
     */
    public long getProvince() {
        return province;
    }

    public void setProvince(long province) {
        this.province = province;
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

    public long getTown() {
        return town;
    }

    public void setTown(long town) {
        this.town = town;
    }
}
