/*
 * Gives the getXunZhang function name and its relative service path as fixed strings through two
 * getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetxunzhang;

public class getXunZhangContant {
    private final String functionName = "getXunZhang";
    private final String functionUrl = "certificate/list";

    public getXunZhangContant() {
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
