/*
 * Plain request holder for the patient-list call, carrying a service package id, a token and a
 * date string. Unlike the batch entity, it extends no request base class and keeps srvPackageId as
 * a String.
 */
package com.solsalor.yunque.entity.transcode.yunquepatlist;

public class OutPacketPatListEntity {

    private String srvPackageId;
    private String token;
    private String yearMonthDay;

    public String getSrvPackageId() {
        return srvPackageId;
    }

    public String getToken() {
        return token;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setSrvPackageId(String srvPackageId) {
        this.srvPackageId = srvPackageId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }
}
