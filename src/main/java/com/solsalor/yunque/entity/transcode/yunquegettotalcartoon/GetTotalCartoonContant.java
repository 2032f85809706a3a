/*
 * Fixed function name and relative request path for fetching the full cartoon list, each held in a
 * final field and returned by a getter.
 */
package com.solsalor.yunque.entity.transcode.yunquegettotalcartoon;

public class GetTotalCartoonContant {
    private final String functionName = "GetTotalCartoon";
    private final String functionUrl = "educationComtents/more";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
