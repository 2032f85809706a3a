/*
 * Pairs the function name feedBack with a fixed service path; both values are final and exposed
 * only through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquefeedback;

public class feedBackContant {

    private final String functionName = "feedBack";
    private final String functionUrl = "PICAAppCompanyServiceImpl/postFeedbackApp";

    public String getFunctionName() {
        return this.functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
