/*
 * Holds the function name "UnDoneDays" and the path "agreement/plan/undoneDays", each returned
 * unchanged by its getter.
 */
package com.solsalor.yunque.entity.transcode.yunqueundonedays;

/**
 * 未执行的日期列表
 */
public class UnDoneDaysContant {

    private final String functionName = "UnDoneDays";
    private final String functionUrl = "agreement/plan/undoneDays";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
