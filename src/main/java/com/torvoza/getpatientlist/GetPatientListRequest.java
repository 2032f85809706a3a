/*
 * Holds the package id, a type and a date string, which GetPatientListService passes as separate
 * arguments.
 */
package com.torvoza.getpatientlist;

import com.renladex.BaseRequestModel;

public class GetPatientListRequest extends BaseRequestModel {
    /**
     * The ints read 0 when they are not set, and yearMonthDay stays null.
     */
    private int srvPackageId;
    private int type;
    private String yearMonthDay;


    public int getSrvPackageId() {
        return srvPackageId;
    }

    public int getType() {
        return type;
    }

    public String getYearMonthDay() {
        return yearMonthDay;
    }

    public void setSrvPackageId(int srvPackageId) {
        this.srvPackageId = srvPackageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYearMonthDay(String yearMonthDay) {
        this.yearMonthDay = yearMonthDay;
    }
}
