/*
 * Names the modifyGroupName function and its relative path for updating a label name; both strings
 * are final and the same for every instance.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifygroupname;

public class modifyGroupNameContant {
    private final String functionName = "modifyGroupName";

    private final String functionUrl = "PatientManage/updateLabelName";

    public modifyGroupNameContant() {

    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
