/*
 * Pairs the function name exists with the relative path register/exists; both are final and only
 * readable through getters.
 */
package com.solsalor.yunque.entity.transcode.yunqueexists;

public class existsContant {
    private final String functionName = "exists";
    private final String functionUrl = "register/exists";

    public String getFunctionName() {
        return this.functionName;
    }

    public String getFunctionUrl() {
        return this.functionUrl;
    }
}
