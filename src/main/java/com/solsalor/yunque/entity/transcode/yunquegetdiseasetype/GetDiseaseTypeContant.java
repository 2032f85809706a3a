/*
 * Supplies the fixed function name and relative service path for the GetDiseaseType request; both
 * values are final, and the two getters return them unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdiseasetype;

public class GetDiseaseTypeContant {
    private final String functionName = "GetDiseaseType";   //功能编号
    private final String functionUrl = "PatientManage/queryDiseaseTypeInfoList";   //功能对应url

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
