/*
 * Plain request holder for a remind call: patId, a yearMonthDay string, token, package name and a
 * list of integer ids, all stored as given with no checks.
 */
package com.solsalor.yunque.entity.transcode.yunqueremind;

import java.util.List;

public class OutPacketRemindEntity {
    private int patId;
    private String yearMonthDay;
    private String token;
    private String packageName;
    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public int getPatId() {
        return patId;
    }

    /**
     * The accessor pair is named SrvPackageName, while the field it reads and writes is
     * packageName.
     */
    public String getSrvPackageName() {
        return packageName;
    }

    public String getToken() {
        return token;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setPatId(int patId) {
        this.patId = patId;
    }

    public void setSrvPackageName(String srvPackageName) {
        this.packageName = srvPackageName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }
}
