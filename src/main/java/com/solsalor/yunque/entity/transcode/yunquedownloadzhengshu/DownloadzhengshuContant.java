/*
 * Carries a constant function name and a relative certificate request path, assigned in the
 * constructor and readable only through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquedownloadzhengshu;

public class DownloadzhengshuContant {

    /**
     * functionName : Downloadzhengshu
     * functionUrl : certificate/downLoad
     */
    private final String functionName;
    private final String functionUrl;

    public DownloadzhengshuContant() {
        functionName = "Downloadzhengshu";
        functionUrl = "certificate/downLoad";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
