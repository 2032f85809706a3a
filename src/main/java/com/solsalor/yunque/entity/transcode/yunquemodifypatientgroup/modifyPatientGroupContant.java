/*
 * Fixed name and relative path for the update-label-list call; both final strings are the same for
 * every instance.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifypatientgroup;

public class modifyPatientGroupContant {


    private final String functionName = "modifyPatientGroup";

    private final String functionUrl = "PatientManage/updateLabelList";

    public modifyPatientGroupContant() {

    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
