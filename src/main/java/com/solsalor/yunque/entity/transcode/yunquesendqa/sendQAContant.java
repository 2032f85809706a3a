/*
 * Pairs the function name "sendQA" with the service path it posts to; both are final instance
 * fields, exposed only through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquesendqa;

/**
 * 发送QA
 */
public class sendQAContant {

    private final String functionName = "sendQA";
    private final String functionUrl = "PICAAPPQApostServiceImpl/postQuestion";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
