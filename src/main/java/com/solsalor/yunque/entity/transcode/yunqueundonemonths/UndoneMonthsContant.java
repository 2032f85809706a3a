/*
 * Fixes the name "UndoneMonths" and the path "agreement/plan/undoneMonths" in final fields at
 * construction. The getters only read them back, so every instance yields the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunqueundonemonths;

public class UndoneMonthsContant {
    //接口方法名
    private final String functionName;
    //接口地址
    private final String functionUrl;

    public UndoneMonthsContant()
    {
        functionName = "UndoneMonths";
        functionUrl = "agreement/plan/undoneMonths";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
