/*
 * Response payload holding the list of ProjectBody entries for ReportService; null until set and
 * returned by reference.
 */
package com.torvoza.newreport.projectList;

import java.util.List;

public class dataMap {
    private List<ProjectBody> projectList;

    public List<ProjectBody> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<ProjectBody> projectList) {
        this.projectList = projectList;
    }
}
