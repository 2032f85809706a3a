/*
 * Pairs the method name "Step1" with the relative path "register/step1". Both are final and set in
 * the constructor, so every instance returns the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunquestep1;

public class Step1Contant {
    //接口方法名
    private final String functionName;
    //接口地址
    private final String functionUrl;

    public Step1Contant()
    {
        functionName = "Step1";
        functionUrl = "register/step1";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
