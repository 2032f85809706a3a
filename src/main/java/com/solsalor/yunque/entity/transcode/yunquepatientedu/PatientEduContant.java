/*
 * Fixed function name and relative URL path for the education-content list request, read through
 * getters.
 */
package com.solsalor.yunque.entity.transcode.yunquepatientedu;

public class PatientEduContant {
    private final String functionName = "PatientEdu";
    private final String functionUrl = "PatientManage/queryEduComtentList";
    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() {
        return functionUrl;
    }
}
