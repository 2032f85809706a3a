/*
 * Gives the name "PushDateRecord" and the relative path "PatientManage/queryDateSmsList" via
 * getters over final instance fields, alike in every instance.
 */
package com.solsalor.yunque.entity.transcode.yunquepushdaterecord;

public class PushDateRecordContant {
    private final String functionName = "PushDateRecord";
    private final String functionUrl = "PatientManage/queryDateSmsList";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
