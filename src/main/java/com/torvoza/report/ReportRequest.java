package com.torvoza.report;

import com.renladex.BaseRequestModel;

/**
 * 举报内容：举报对象 id、分类、原因与描述
 */
public class ReportRequest extends BaseRequestModel {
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
