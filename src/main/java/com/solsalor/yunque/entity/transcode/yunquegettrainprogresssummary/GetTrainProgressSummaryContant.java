/*
 * Supplies two constant strings through getters, a function name and the relative path
 * report/process/v2, and holds no other state.
 */
package com.solsalor.yunque.entity.transcode.yunquegettrainprogresssummary;

public class GetTrainProgressSummaryContant {

    private final String functionName = "GetTrainProgressSummary";

    private final String functionUrl = "report/process/v2";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
