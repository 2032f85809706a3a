/*
 * Request body for the hospital process report, with the same fields as the health request:
 * region, token, version, hospital id and sub id.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalprocess;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetHospitalProcessEntity extends Requestbody {
    private String region;//地区标识
    private String token;
    /**
     * Int fields default to 0 and String fields to null until their setters run.
     */
    private int version;
    private int hospitalId;
    private int subId;

    /**
     * These accessors use the name hospital_id while the field is hospitalId, so getter-based bean
     * mapping sees hospital_id.
     */
    public int getHospital_id() {
        return hospitalId;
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

    public int getVersion() {
        return version;
    }

    public void setHospital_id(int hospital_id) {
        this.hospitalId = hospital_id;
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

    public void setVersion(int version) {
        this.version = version;
    }
}
