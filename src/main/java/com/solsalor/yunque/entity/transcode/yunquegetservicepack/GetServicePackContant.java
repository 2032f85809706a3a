/*
 * Holds the fixed name and relative URL for the GetServicePack call, set once in the constructor
 * and read through the two getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetservicepack;

public class GetServicePackContant {
    private final String functionName;
    private final String functionUrl;

    public GetServicePackContant() {
        this.functionName = "GetServicePack";
        this.functionUrl = "packages";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
