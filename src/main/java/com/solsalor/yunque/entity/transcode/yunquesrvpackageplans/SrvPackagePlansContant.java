/*
 * Supplies the function name "SrvPackagePlans" and the path "packages/plans" from final fields, so
 * every instance returns the same values.
 */
package com.solsalor.yunque.entity.transcode.yunquesrvpackageplans;

/**
 * 套餐计划
 */
public class SrvPackagePlansContant {

    private final String functionName = "SrvPackagePlans";
    private final String functionUrl = "packages/plans";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
