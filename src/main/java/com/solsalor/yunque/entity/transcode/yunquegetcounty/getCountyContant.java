/*
 * Holds the fixed function name and service path for the county lookup request, exposed only
 * through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcounty;

public class getCountyContant {
    private final String functionName = "getCounty";
    private final String functionUrl = "PICAAppPositionServiceImpl/postAppCountyList";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
