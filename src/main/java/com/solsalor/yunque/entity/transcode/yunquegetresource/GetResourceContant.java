/*
 * Holds the fixed name and relative URL for the GetResource call, both assigned once in the
 * constructor and exposed only through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetresource;

public class GetResourceContant {
    private final String functionName;
    private final String functionUrl;

    public GetResourceContant() {
        this.functionName = "GetResource";
        this.functionUrl = "course/resource";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
