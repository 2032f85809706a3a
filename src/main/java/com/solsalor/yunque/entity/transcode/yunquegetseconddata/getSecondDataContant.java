/*
 * Holds the fixed name and relative URL for the getSecondData call; both final fields are set in
 * the constructor and only read afterward.
 */
package com.solsalor.yunque.entity.transcode.yunquegetseconddata;

public class getSecondDataContant {
    private final String functionName;
    private final String functionUrl;

    public getSecondDataContant() {
        this.functionName = "getSecondData";
        this.functionUrl = "PICAReportServiceImpl/getHospitalList";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
