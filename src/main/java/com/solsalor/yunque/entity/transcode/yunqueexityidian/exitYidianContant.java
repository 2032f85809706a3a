/*
 * Pairs the function name exitYidian with the relative path person/status; both are final and only
 * readable through getters.
 */
package com.solsalor.yunque.entity.transcode.yunqueexityidian;

public class exitYidianContant {
    private final String functionName = "exitYidian";
    private final String functionUrl = "person/status";

    public String getFunctionName() {
        return this.functionName;
    }

    public String getFunctionUrl() {
        return this.functionUrl;
    }
}
