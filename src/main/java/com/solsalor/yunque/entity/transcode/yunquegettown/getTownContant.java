/*
 * Function name and relative request path for the town list call; every instance returns the same
 * two fixed strings.
 */
package com.solsalor.yunque.entity.transcode.yunquegettown;

public class getTownContant {
    private final String functionName = "getTown";
    private final String functionUrl = "PICAAppPositionServiceImpl/postAppTownList";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
