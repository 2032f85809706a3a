/*
 * Holds the fixed function name and relative URL path for the GwOutline request, both final and
 * read only through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgwoutline;

public class GetGwOutlineContant {

    private final String functionName = "GetGwOutline";

    private final String functionUrl = "course/highRisk";


    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
