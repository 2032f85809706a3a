/*
 * Holds a fixed function name and a relative service path as final fields, readable only through
 * two getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetmyauthinfo;

public class getMyAuthInfoContant {
    private final String functionName = "getMyAuthInfo";
    private final String functionUrl = "PICAAppPermissionAuthServiceImpl/queryRolePicture";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
