/*
 * Supplies the fixed function name getMyQuery and the relative request path
 * PICAAppDiseaseServiceImpl/getCourseList. Both final fields are set once in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmyquery;

/**
 * 我的问题_功能信息类
 */

public class getMyQueryContant {

    private final String functionName;
    private final String functionUrl;

    public getMyQueryContant() {
        this.functionName = "getMyQuery";
        this.functionUrl = "PICAAppDiseaseServiceImpl/getCourseList";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
