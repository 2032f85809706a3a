/*
 * Pairs the function name of the admin duties list request with its relative URL path; both are
 * final and set once in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetadmindutieslist;

public class GetAdminDutiesListContant {

    private final String functionName;
    private final String functionUrl;

    public GetAdminDutiesListContant() {
        functionName = "GetAdminDutiesList";
        functionUrl = "adminTitle/all";
    }

    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() {
        return functionUrl;
    }

}
