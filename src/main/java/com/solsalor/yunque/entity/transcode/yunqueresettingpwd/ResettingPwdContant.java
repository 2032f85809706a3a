/*
 * Holds fixed strings for the ResettingPwd call, which is separate from resetPwd: its function
 * name and the path register/resetPsw, both read through getters.
 */
package com.solsalor.yunque.entity.transcode.yunqueresettingpwd;

public class ResettingPwdContant {
    private final String functionName = "ResettingPwd";
    private final String functionUrl = "register/resetPsw";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
