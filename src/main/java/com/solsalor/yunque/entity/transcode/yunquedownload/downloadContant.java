/*
 * Supplies a fixed function name and service path, both set in the constructor and exposed
 * read-only.
 */
package com.solsalor.yunque.entity.transcode.yunquedownload;

public class downloadContant {
    private final String functionName;
    private final String functionUrl;

    public downloadContant() {
        this.functionName = "download";
        this.functionUrl = "PICADownloadResourceServiceImpl/initQueryWithCheckToken";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
