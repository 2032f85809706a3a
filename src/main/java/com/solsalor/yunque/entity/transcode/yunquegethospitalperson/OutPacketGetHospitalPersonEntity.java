/*
 * Request body for the hospital person report. It carries hospital id, region, sub id, token and
 * version, plus startRow and pageSize, which choose the slice of results to request. All values go
 * in and out through plain getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalperson;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetHospitalPersonEntity extends Requestbody {
    private int hospitalId;
    private String region;
    private int pageSize;
    private String token;
    private int version;
    /**
     * startRow and pageSize are stored exactly as given. Nothing here bounds them or checks one
     * against the other, and both default to 0.
     */
    private int startRow;

    public int getHospitalId() {
        return hospitalId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRegion() {
        return region;
    }

    public int getStartRow() {
        return startRow;
    }

    /**
     * subId is declared at the end of the class, but like the other ints it reads 0 until setSubId
     * is called.
     */
    public int getSubId() {
        return subId;
    }

    public String getToken() {
        return token;
    }

    public int getVersion() {
        return version;
    }

    /**
     * These accessors use the field name hospitalId. The health and process request bodies name
     * theirs hospital_id instead.
     */
    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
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

    private int subId;

}
