/*
 * Fixes the name "UpdateMobile" and the path "register/updateMobile" in final fields at
 * construction. The getters only read them back, so every instance yields the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunqueupdatemobile;

public class UpdateMobileContant {
    //接口方法名
    private final String functionName;
    //接口地址
    private final String functionUrl;

    public UpdateMobileContant()
    {
        functionName = "UpdateMobile";
        functionUrl = "register/updateMobile";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
