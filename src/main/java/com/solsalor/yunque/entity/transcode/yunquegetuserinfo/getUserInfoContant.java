/*
 * Supplies a fixed function name and a relative service path through two getters; every instance
 * returns the same two strings.
 */
package com.solsalor.yunque.entity.transcode.yunquegetuserinfo;

public class getUserInfoContant {
    private final String functionName = "getUserInfo";
    private final String functionUrl = "PICAAppPersonalServiceImpl/getMyInfo";

    public getUserInfoContant() {
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
