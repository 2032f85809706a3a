/*
 * Fixed descriptor pairing the function name "GetHealthManagementSummary" with the relative path
 * "report/health/v2". Both strings are final and set only in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegethealthmanagementsummary;

public class GetHealthManagementSummaryContant {
    private final String functionName;
    private final String functionUrl;

    public GetHealthManagementSummaryContant() {
        functionName = "GetHealthManagementSummary";
        functionUrl = "report/health/v2";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
