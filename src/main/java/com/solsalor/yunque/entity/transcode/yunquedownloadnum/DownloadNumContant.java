/*
 * Fixed name and service path pair, set once in the constructor; the final fields mean every
 * instance returns the same two strings.
 */
package com.solsalor.yunque.entity.transcode.yunquedownloadnum;

public class DownloadNumContant {

    /**
     * functionName : DownloadNum
     * functionUrl : PICADownloadResourceServiceImpl/updateDownloadResourceNum
     */

    private final String functionName;
    private final String functionUrl;

    public DownloadNumContant() {
        this.functionName = "DownloadNum";
        this.functionUrl = "PICADownloadResourceServiceImpl/updateDownloadResourceNum";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
