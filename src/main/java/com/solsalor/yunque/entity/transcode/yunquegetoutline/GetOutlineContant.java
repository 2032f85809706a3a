/*
 * Supplies the fixed function name and relative endpoint path for the course-outline request,
 * through two getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetoutline;

public class GetOutlineContant {

    // 获取目录
    private final String functionName = "GetOutline";
    private final String functionUrl = "course/outline" ;

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
