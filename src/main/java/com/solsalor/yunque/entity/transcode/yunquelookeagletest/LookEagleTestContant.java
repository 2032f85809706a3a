/*
 * Holds the fixed function name and relative endpoint path for the eagle test answer-result call;
 * every instance returns the same two final strings.
 */
package com.solsalor.yunque.entity.transcode.yunquelookeagletest;

public class LookEagleTestContant {

    private final String functionName = "LookEagleTest";

    private final String functionUrl = "eagleTestPapers/answerResult";

    public LookEagleTestContant() {

    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
