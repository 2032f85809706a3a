/*
 * Pairs the function name gaoweishaicha with a fixed relative service path; both strings are final
 * instance fields exposed only through getters, so every instance returns the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunquegaoweishaicha;

public class gaoweishaichaContant {
    private final String functionName = "gaoweishaicha";
    private final String functionUrl = "PICAAppProjectServiceImpl/validateHighRiskNew";

    public String getFunctionName() {
        return this.functionName;
    }

    public String getFunctionUrl() {
        return this.functionUrl;
    }
}
