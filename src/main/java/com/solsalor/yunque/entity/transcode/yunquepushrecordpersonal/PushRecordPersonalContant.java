/*
 * Names the personal push-record function and its server path. The constructor fixes both final
 * strings, so every instance returns the same pair and nothing can change them later.
 */
package com.solsalor.yunque.entity.transcode.yunquepushrecordpersonal;

public class PushRecordPersonalContant {
    private final String functionName;
    private final String functionUrl;

    public PushRecordPersonalContant() {
        functionName = "PushRecordPersonal";
        functionUrl = "PatientManage/queryPatSmsList";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
