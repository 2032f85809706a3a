/*
 * Holds the fixed function name and the relative URL path for the living-info call. Both are read
 * only through the getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlivinginfo;

public class getLivingInfoContant {
    private final String functionName = "getLivingInfo";
    private final String functionUrl = "PICAAppPersonalServiceImpl/getAppPersonalLiveModelList";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
