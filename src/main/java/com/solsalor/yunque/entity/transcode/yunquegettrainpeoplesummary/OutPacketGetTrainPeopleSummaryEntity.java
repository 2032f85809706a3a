/*
 * Request body for the training people summary report. It extends Requestbody with a token, a
 * subject id, version and type numbers, four long region ids from province down to town, and a
 * region string. All fields are private and stay at zero or null until their setters run.
 */
package com.solsalor.yunque.entity.transcode.yunquegettrainpeoplesummary;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetTrainPeopleSummaryEntity extends Requestbody{
    private String token;
    private int subId;
    private int version;
    private int type;
    /**
     * The city, county, province and town ids are longs, matching the long county and town ids
     * used by the town lookup types.
     */
    private long city;
    private long county;
    private long province;
    private long town;
    private String region;

    public long getCity() {
        return city;
    }

    public long getCounty() {
        return county;
    }

    public long getProvince() {
        return province;
    }

    public String getRegion() {
        return region;
    }

    public int getSubId() {
        return subId;
    }

    public String getToken() {
        return token;
    }

    public long getTown() {
        return town;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public void setCounty(long county) {
        this.county = county;
    }

    public void setProvince(long province) {
        this.province = province;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSubId(int subId) {
        this.subId = subId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTown(long town) {
        this.town = town;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
