/*
 * Fixed function name and relative URL path for the request that reminds a patient about binding,
 * read through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquenoticepatientbundle;

public class noticePatientBundleContant {
    private final String functionName = "noticePatientBundle";
    private final String functionUrl = "PatientManage/remindPatBinding";
    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() {
        return functionUrl;
    }
}
