package com.torvoza.newreport.projectSecondManagerHospitalList;

import java.util.List;

/**
 * Query body for a project's second-level hospital list: the project and the organisation ids.
 */
public class ReportSecondDataRequest {
    private int projectId;
    private List<Long> orgs;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public List<Long> getOrgs() {
        return orgs;
    }

    public void setOrgs(List<Long> orgs) {
        this.orgs = orgs;
    }
}
