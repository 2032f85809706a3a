/*
 * Fixes the function name for the authority list request and its relative service path in the
 * constructor; the final fields cannot be reassigned, so every instance holds the same two values.
 */
package com.solsalor.yunque.entity.transcode.yunquegetauthoritylist;

public class getAuthorityListContant {

    private final String functionName;
    private final String functionUrl;

    public getAuthorityListContant() {
        functionName = "getAuthorityList";
        functionUrl = "PICAAppPermissionAuthServiceImpl/queryRoleAuth";
    }

    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() {
        return functionUrl;
    }

}
