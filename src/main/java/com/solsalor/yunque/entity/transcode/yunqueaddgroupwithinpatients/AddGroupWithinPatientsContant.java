/*
 * Immutable pair naming one operation: the constructor fixes the function name
 * AddGroupWithinPatients and the relative URL PatientManage/addLabelPatList, and getters are the
 * only access.
 */
package com.solsalor.yunque.entity.transcode.yunqueaddgroupwithinpatients;

/**
 * 病人分组-组内添加病历号变成分组成员
 */

public class AddGroupWithinPatientsContant {
    private final String functionName;
    private final String functionUrl;

    public AddGroupWithinPatientsContant() {
        functionName = "AddGroupWithinPatients";
        functionUrl = "PatientManage/addLabelPatList";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
