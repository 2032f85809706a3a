/*
 * Supplies a fixed function name and relative service path for the five-minutes contents request;
 * both final fields are set once in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegetfiveless;

public class getFiveLessContant {

    private final String functionName;

    private final String functionUrl;

    public getFiveLessContant() {
        this.functionName = "getFiveLess";

        this.functionUrl = "fiveMinutes/contents";
    }


    public String getFunctionName() {
        return functionName;
    }


    public String getFunctionUrl() {
        return functionUrl;
    }
}
