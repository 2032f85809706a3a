/*
 * Request body for the ranking list query that adds a token, a rank flag, a type, patient and
 * disease types, and province, city and county values to the Requestbody fields.
 */
package com.solsalor.yunque.entity.transcode.yunqueranking;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketRankingEntity extends Requestbody {
    private String token;
    private int enableRank;
    private int type;
    /**
     * patient_type and disease_type start at 1, so a request built without their setters still
     * carries 1 for both; every other field starts at 0 or null.
     */
    private int patient_type = 1;
    private int disease_type = 1;
    /**
     * province is an int while city and county are longs, so their getters and setters take and
     * return different types.
     */
    private int province;
    private long city;
    private long county;

    public long getCity() {
        return city;
    }

    public long getCounty() {
        return county;
    }

    public int getDisease_type() {
        return disease_type;
    }

    public int getEnableRank() {
        return enableRank;
    }

    public int getPatient_type() {
        return patient_type;
    }

    public int getProvince() {
        return province;
    }

    public String getToken() {
        return token;
    }

    public int getType() {
        return type;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public void setCounty(long county) {
        this.county = county;
    }

    public void setDisease_type(int disease_type) {
        this.disease_type = disease_type;
    }

    public void setEnableRank(int enableRank) {
        this.enableRank = enableRank;
    }

    public void setPatient_type(int patient_type) {
        this.patient_type = patient_type;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(int type) {
        this.type = type;
    }
}
