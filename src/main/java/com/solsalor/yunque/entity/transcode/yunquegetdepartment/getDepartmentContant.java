/*
 * Supplies the fixed function name "getDepartment" and the path "department/departmentList"
 * through getters. Both are final fields, so every instance returns the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunquegetdepartment;

/**
 * 说明：获取科室列表，常量
 */

public class getDepartmentContant {
    private final String functionName = "getDepartment";
    private final String functionUrl = "department/departmentList";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
