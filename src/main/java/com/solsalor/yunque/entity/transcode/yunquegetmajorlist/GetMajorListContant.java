/*
 * Holds a fixed function name and a relative URL path as final fields, readable only through two
 * getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmajorlist;

public class GetMajorListContant {
    private final String functionName = "GetMajorList";
    private final String functionUrl = "major/all";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
