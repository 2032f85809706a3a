/*
 * Fixed function name and relative URL path for the request that adds a patient label, read
 * through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquenewgrouping;

public class NewGroupingContant {
    private final String functionName="NewGrouping";
    private final String functionUrl="PatientManage/addLabel";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
