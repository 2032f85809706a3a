/*
 * Fixed pairing of a function name with the relative path for push setup; both fields are final.
 */
package com.solsalor.yunque.entity.transcode.yunqueinitpush;

public class InitPushContant {
    private final String functionName;
    private final String functionUrl;
    public InitPushContant(){
        functionName="InitPush";
        functionUrl="equipment";
    }
    public String getFunctionName() {
        return functionName;
    }
    public String getFunctionUrl() {
        return functionUrl;
    }
}
