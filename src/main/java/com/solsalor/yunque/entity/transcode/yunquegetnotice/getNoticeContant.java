/*
 * Supplies the fixed function name and relative endpoint path for the home-page notice request,
 * through two getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetnotice;

public class getNoticeContant {

    // 主页 公告
    private final String functionName = "getNotice";
    private final String functionUrl = "homeButton/msg";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
