package com.solsalor.yunque.entity.transcode.yunquedelgroup;

/**
 * Pairs the function name "delGroup" with the URL path "PatientManage/delLabelList". Both strings
 * are fixed and can only be read through the two getters.
 */
public class delGroupContant {
    private final String FunctionName = "delGroup";
    private final String FunctionUrl = "PatientManage/delLabelList";

    public String getFunctionName() {
        return FunctionName;
    }

    public String getFunctionUrl() {
        return FunctionUrl;
    }
}
