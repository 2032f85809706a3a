/*
 * Fixed name and relative path for the update-remark call, returned unchanged by the two getters
 * of every instance.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifymark;

public class modifyMarkContant {
    private final String functionName = "modifyMark";

    private final String functionUrl = "PatientManage/updateRemark";

    public modifyMarkContant() {

    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
