/*
 * Holds the fixed name and relative URL for the GetProjectList call; both are set once in the
 * constructor and only read afterward.
 */
package com.solsalor.yunque.entity.transcode.yunquegetprojectlist;

public class GetProjectListContant {
    private final String functionName;
    private final String functionUrl;

    public GetProjectListContant() {
        this.functionName = "GetProjectList";
        this.functionUrl = "constants/constantsChar";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
