/*
 * Holds fixed strings for the resetPwd call: its function name and the path register/forgetPsw,
 * which are read only through getters.
 */
package com.solsalor.yunque.entity.transcode.yunqueresetpwd;

public class resetPwdContant {
    private final String functionName = "resetPwd";
    private final String functionUrl = "register/forgetPsw";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
