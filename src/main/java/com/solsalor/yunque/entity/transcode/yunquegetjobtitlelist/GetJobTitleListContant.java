/*
 * Holds the fixed function name and relative URL path for the job-title list call. Both are final
 * and can only be read through the two getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetjobtitlelist;

public class GetJobTitleListContant {
    private final String functionName = "GetJobTitleList";
    private final String functionUrl = "title/all";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
