/*
 * Holds the inputs for a patient reminder call: a patient id, a package name, a token, a day
 * string and a list of integer ids. It is filled through setters and then passed to
 * RemindPatientService.
 */
package com.torvoza.remindpatient;

import com.renladex.BaseRequestModel;

import java.util.List;

public class RemindPatientRequest extends BaseRequestModel {
    private int patId;
    private String  packageName;
    private String token;
    private String yearMonthDay;
    private List<Integer> ids;

    public List<Integer> getIds() {
        return ids;
    }

    public int getPatId() {
        return patId;
    }

    /**
     * The srvPackageName getter and setter read and write the field packageName, so the property
     * name and the field name differ.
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
