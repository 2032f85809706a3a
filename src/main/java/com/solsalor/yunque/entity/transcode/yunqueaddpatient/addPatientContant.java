/*
 * Fixed function name addPatient and relative URL patients for the add-patient call, both set once
 * in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunqueaddpatient;

public class addPatientContant {
    private final String functionName;
    private final String functionUrl;
    public addPatientContant() {
        functionName = "addPatient";
        functionUrl ="patients";
    }
    public String getFunctionName(){ return functionName; }
    public String getFunctionUrl(){ return functionUrl; }
}
