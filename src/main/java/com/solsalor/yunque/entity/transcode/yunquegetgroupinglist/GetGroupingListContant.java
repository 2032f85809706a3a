/*
 * Holds the fixed function name and relative URL path for the grouping-list request. Both values
 * are final and exposed only through getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgroupinglist;

public class GetGroupingListContant {

    private final String functionName = "GetGroupingList";

    private final String functionUrl = "patients/labels";


    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
