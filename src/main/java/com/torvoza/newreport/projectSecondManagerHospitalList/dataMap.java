/*
 * Response payload for ReportSecondDataService: a single list of hospitalBody entries, null until
 * set and returned by reference.
 */
package com.torvoza.newreport.projectSecondManagerHospitalList;

import java.util.List;

public class dataMap {
    private List<hospitalBody> hospitalList;

    public List<hospitalBody> getHospitalList() {
        return hospitalList;
    }

    public void setHospitalList(List<hospitalBody> hospitalList) {
        this.hospitalList = hospitalList;
    }
}
