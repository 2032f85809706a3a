/*
 * Fixed function name and relative URL path for the package-exists check, exposed through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquepackageexists;

/**
 * Description:判断是否存在servicepkg套餐
 */

public class PackageExistsContant {
    private final String functionName = "PackageExists";
    private final String functionUrl = "packages/exists";
    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() {
        return functionUrl;
    }
}
