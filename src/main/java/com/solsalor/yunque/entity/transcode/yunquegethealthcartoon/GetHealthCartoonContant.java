/*
 * Fixed descriptor pairing the function name "GetHealthCartoon" with the relative path
 * "educationComtents"; both are set once in the constructor and only exposed through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegethealthcartoon;

public class GetHealthCartoonContant {
    private final String functionName;
    private final String functionUrl;

    public GetHealthCartoonContant() {
        functionName = "GetHealthCartoon";
        functionUrl = "educationComtents";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
