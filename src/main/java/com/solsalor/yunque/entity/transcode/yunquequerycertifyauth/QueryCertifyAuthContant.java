package com.solsalor.yunque.entity.transcode.yunquequerycertifyauth;

/**
 * Names the certification-auth query and the relative path it is sent to.
 */
public class QueryCertifyAuthContant {
    private final String functionName;
    private final String functionUrl;

    public QueryCertifyAuthContant() {
        functionName = "QueryCertifyAuth";
        // Relative path, with no leading slash or host.
        functionUrl = "certifyDoctor/queryCertifyAuth";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
