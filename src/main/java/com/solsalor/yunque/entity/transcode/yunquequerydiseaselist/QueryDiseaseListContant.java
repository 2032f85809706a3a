/*
 * Pairs the function name QueryDiseaseList with its request path; the values are final instance
 * fields, so an instance is needed to read them.
 */
package com.solsalor.yunque.entity.transcode.yunquequerydiseaselist;

public class QueryDiseaseListContant {
    private final String functionName = "QueryDiseaseList";   //获取疾病字典列表
       private final String functionUrl = "PatientManage/queryDiseaseTypeList"; //获取疾病字典列表

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
