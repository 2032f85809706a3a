/*
 * Holds the fixed function name and relative URL path for the GxyIcon request, exposed only
 * through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgxyicon;

public class GetGxyIconContant {

    private final String functionName = "GetGxyIcon";

    private final String functionUrl = "hypertensions/icons";


    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
