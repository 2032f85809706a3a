/*
 * Exposes two fixed strings, a function name and a URL path, through read-only getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetnews;

public class getNewsContant {
    private final String functionName = "getNews";
    private final String functionUrl = "PICANewsServiceImpl/initQuery";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
