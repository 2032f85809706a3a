/*
 * Fixes the name "UndoneFlag" and the path "agreement/plan/undoneFlag" in final fields at
 * construction. The two getters only read them back, so all instances are interchangeable.
 */
package com.solsalor.yunque.entity.transcode.yunqueundoneflag;

public class UndoneFlagContant {
    //接口方法名
    private final String functionName;
    //接口地址
    private final String functionUrl;

    public UndoneFlagContant()
    {
        functionName = "UndoneFlag";
        functionUrl = "agreement/plan/undoneFlag";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
