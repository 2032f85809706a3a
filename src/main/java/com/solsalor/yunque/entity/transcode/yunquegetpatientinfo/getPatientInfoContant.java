/*
 * Supplies the fixed name and relative URL path of the patient-info call. Every instance carries
 * the same two values, set in its constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetpatientinfo;

public class getPatientInfoContant {

    private final String functionName;
    private final String functionUrl;

    public getPatientInfoContant() {
        functionName = "getPatientInfo";
        functionUrl = "PatientManage/queryPatInfo";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
