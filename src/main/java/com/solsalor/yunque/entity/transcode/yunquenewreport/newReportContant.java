/*
 * Fixed function name and relative URL path for the report-list request, exposed through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquenewreport;

public class newReportContant {
    private final String functionName = "newReport";
    private final String functionUrl = "PICAReportServiceImpl/reportList";
    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() {
        return functionUrl;
    }
}
