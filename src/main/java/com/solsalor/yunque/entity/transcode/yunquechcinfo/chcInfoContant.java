/*
 * Provides a fixed function name and request path through two getters, and every instance returns
 * the same two strings.
 */
package com.solsalor.yunque.entity.transcode.yunquechcinfo;

public class chcInfoContant {
    private final String functionName ="chcInfo";
    private final String functionUrl ="chc/validateAuth";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
