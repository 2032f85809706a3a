/*
 * Supplies the fixed function name and relative path for the patient sync call; every instance
 * holds the same two final strings.
 */
package com.solsalor.yunque.entity.transcode.yunqueasyncpatientlist;

/**
 * <p>title：asyncPatientListContant</p>
 */

public class asyncPatientListContant {

    private final String functionName = "asyncPatientList";
    private final String functionUrl = "patients/changedInfo";

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
