/*
 * Pairs the function name "docTitle" with the URL path
 * "PICAAppAddressHospitalServiceImpl/queryTitleByParentId". Both strings are fixed per instance.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctitle;

public class getDocTitleContant {
    private final String FunctionName = "docTitle";
    private final String FunctionUrl = "PICAAppAddressHospitalServiceImpl/queryTitleByParentId";

    public String getFunctionName() {
        return FunctionName;
    }

    public String getFunctionUrl() {
        return FunctionUrl;
    }
}
