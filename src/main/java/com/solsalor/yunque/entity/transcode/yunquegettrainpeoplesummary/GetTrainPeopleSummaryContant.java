/*
 * Function name and relative request path for the training people summary report, each held in a
 * final field and returned by a getter.
 */
package com.solsalor.yunque.entity.transcode.yunquegettrainpeoplesummary;

public class GetTrainPeopleSummaryContant {
    private final String functionName = "GetTrainPeopleSummary";
    private final String functionUrl = "report/person";
    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
