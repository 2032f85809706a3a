/*
 * Fixed name and relative path for the update-patient call; the final strings are identical across
 * all instances.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifypatient;

public class ModifyPatientContant {
    private final String functionName = "ModifyPatient";

    private final String functionUrl = "PatientManage/updatePat";

    public ModifyPatientContant() {

    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
