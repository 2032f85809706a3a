/*
 * Supplies the fixed function name getMyCourseInfo and the relative request path courses/num. Both
 * final fields are set once in the constructor, so every instance returns the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmycourseinfo;

/**
 * 我的课程数量情况_功能信息类
 */
public class getMyCourseInfoContant {
    private final String functionName;
    private final String functionUrl;

    public getMyCourseInfoContant() {
        this.functionName = "getMyCourseInfo";
        this.functionUrl = "courses/num";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
