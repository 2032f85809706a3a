/*
 * Gives the function name "SrvPackageAll" and its path "packages" through getters over final
 * instance fields.
 */
package com.solsalor.yunque.entity.transcode.yunquesrvpackageall;

/**
 * 套餐列表
 */
public class SrvPackageAllContant {

    private final String functionName = "SrvPackageAll";
    private final String functionUrl = "packages";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
