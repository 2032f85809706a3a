/*
 * Same shape as getDepartmentContant, but returns the name "GetDepartmentList" and the path
 * "department/departments". Both values are final and cannot change after construction.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdepartmentlist;

/**
 * 功能：获取科室列表
 */

public class GetDepartmentListContant {
    private final String functionName = "GetDepartmentList";
    private final String functionUrl = "department/departments";


    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
