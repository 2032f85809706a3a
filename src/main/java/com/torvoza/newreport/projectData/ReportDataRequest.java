/*
 * Request model combining a project id, a list of organization ids and four region values
 * (province, city, county, town); ReportDataService passes it to getReportData alongside its own
 * project id.
 */
package com.torvoza.newreport.projectData;

import java.util.List;

/**
 * Unlike the other request models here, this class does not extend BaseRequestModel.
 */
public class ReportDataRequest {
    private int projectId;
    /**
     * Null until setOrgs is called; the getter returns the stored list, not a copy.
     */
    private List<Long> orgs;
    /**
     * The four region fields are long and stay 0 until set, so an unset region sends 0.
     */
    private long province;
    private long city;
    private long county;
    private long town;

    public long getCity() {
        return city;
    }

    public long getCounty() {
        return county;
    }

    public List<Long> getOrgs() {
        return orgs;
    }

    public int getProjectId() {
        return projectId;
    }

    public long getProvince() {
        return province;
    }

    public long getTown() {
        return town;
    }

    public void setCity(long city) {
        this.city = city;
    }

    public void setCounty(long county) {
        this.county = county;
    }

    public void setOrgs(List<Long> orgs) {
        this.orgs = orgs;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProvince(long province) {
        this.province = province;
    }

    public void setTown(long town) {
        this.town = town;
    }
}
