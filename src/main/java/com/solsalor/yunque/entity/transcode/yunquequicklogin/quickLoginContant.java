/*
 * Holds the quick-login function name and its service path as fixed values read through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquequicklogin;

public class quickLoginContant {
    private final String functionName = "QuickLogin";
    /**
     * Relative path with no leading slash.
     */
    private final String functionUrl = "PICAAppLoginAndRegisterServiceImpl/postOneKeyLogin";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
