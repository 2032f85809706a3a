/*
 * Supplies the fixed function name and relative service path for the GetExamManage request; the
 * two getters return these final values unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexammanage;

/**
 * 获取考试列表
 */
public class GetExamManageContant {
    private final String functionName = "GetExamManage";   //功能编号
    private final String functionUrl = "exams/lives/setting/list";   //功能对应url

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
