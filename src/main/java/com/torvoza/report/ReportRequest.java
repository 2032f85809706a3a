/*
 * Four string fields describing a report, all null until set and stored without checks. reportId
 * is a String, not a number, so ids of any form fit. category and reportReason are free text
 * rather than enums, so their allowed values are fixed outside this class.
 */
package com.torvoza.report;

import java.io.Serializable;

/**
 * A report (complaint) about content: what is reported, its category, the reason and a description.
 */
public class ReportRequest implements Serializable {

    private String reportId;
    private String category;
    private String reportReason;
    private String reportDescription;

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public String getReportDescription() {
        return reportDescription;
    }

    public void setReportDescription(String reportDescription) {
        this.reportDescription = reportDescription;
    }
}
