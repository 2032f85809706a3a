/*
 * Holds the fixed function name and relative URL path for the getLogConfig call. Both can only be
 * read through the getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlogconfig;

public class getLogConfigContant {
    private final String functionName = "getLogConfig";
    private final String functionUrl = "config";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
