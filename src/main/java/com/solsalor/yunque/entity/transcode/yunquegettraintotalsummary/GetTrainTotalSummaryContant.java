/*
 * Supplies two constant strings through getters, a function name and the relative path
 * report/train/v2, and holds no other state.
 */
package com.solsalor.yunque.entity.transcode.yunquegettraintotalsummary;

public class GetTrainTotalSummaryContant {

    private final String functionName = "GetTrainTotalSummary";

    private final String functionUrl = "report/train/v2";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
