/*
 * Fixed function name and request path for the eagle detail call, both assigned once in the
 * constructor.
 */
package com.solsalor.yunque.entity.transcode.yunqueeagledetail;

public class EagleDetailContant {

    /**
     * functionName : EagleDetail
     * functionUrl : eagleTrainings
     */
    private final String functionName;
    private final String functionUrl;

    public EagleDetailContant() {
        functionName = "EagleDetail";
        functionUrl = "eagleTrainings";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
