/*
 * Pairs the name "PatList" with the relative path "agreement/plan/patients" as final instance
 * fields, so every instance returns the same two values.
 */
package com.solsalor.yunque.entity.transcode.yunquepatlist;

public class PatListContant {

    private final String functionName = "PatList";
    private final String functionUrl = "agreement/plan/patients";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
