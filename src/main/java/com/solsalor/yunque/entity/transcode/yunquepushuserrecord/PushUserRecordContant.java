/*
 * Names the user push-record function and its server path. Both are fixed once in the constructor
 * as final strings, so every instance returns the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunquepushuserrecord;

public class PushUserRecordContant {
    private final String functionName;
    private final String functionUrl;

    public PushUserRecordContant() {
        functionName = "PushUserRecord";
        functionUrl = "PatientManage/queryDocSmsList";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
