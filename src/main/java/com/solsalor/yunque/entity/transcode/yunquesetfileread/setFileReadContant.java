/*
 * Holds the fixed function name "setFileRead" and its service path; each getter returns its final
 * field unchanged, so every instance yields the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunquesetfileread;

/**
 * 设置文件阅读
 */
public class setFileReadContant {

    private final String functionName = "setFileRead";
    private final String functionUrl = "PICAAppCourseServiceImpl/postFileViewLog";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
