/*
 * Supplies the fixed function name getMyCourse and the relative request path courses/mys. Both
 * final fields are set once in the constructor, so every instance returns the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmycourse;

/**
 * 我的课程_功能信息类
 */
public class getMyCourseContant {
    private final String functionName;
    private final String functionUrl;

    public getMyCourseContant() {
        this.functionName = "getMyCourse";
        this.functionUrl = "courses/mys";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
