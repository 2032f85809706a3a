/*
 * Holds the fixed function name and relative URL path for the getLimitNum call. They can only be
 * read through the two getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetlimitnum;

public class getLimitNumContant {
    private final String functionName = "getLimitNum";
    private final String functionUrl = "common/maximum";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
