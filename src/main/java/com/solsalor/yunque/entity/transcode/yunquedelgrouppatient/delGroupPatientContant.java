/*
 * Pairs the function name "delGroupPatient" with the URL path "PatientManage/delLabelPatList".
 * Each getter returns its fixed string.
 */
package com.solsalor.yunque.entity.transcode.yunquedelgrouppatient;

public class delGroupPatientContant {
    private final String FunctionName = "delGroupPatient";
    private final String FunctionUrl = "PatientManage/delLabelPatList";

    public String getFunctionName() {
        return FunctionName;
    }

    public String getFunctionUrl() {
        return FunctionUrl;
    }
}
