/*
 * Supplies the fixed function name and relative service path for the GetExamReport request; both
 * getters return these final values unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexamreport;

/**
 * 获取考试报告
 */
public class GetExamReportContant {
    private final String functionName = "GetExamReport";   //功能编号
    private final String functionUrl = "exams/lives/";   //功能对应url

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
