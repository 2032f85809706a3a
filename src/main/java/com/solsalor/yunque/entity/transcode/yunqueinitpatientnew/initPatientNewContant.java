/*
 * Fixed pairing of a function name with the relative path for patient loading; both fields are
 * final and set once.
 */
package com.solsalor.yunque.entity.transcode.yunqueinitpatientnew;

public class initPatientNewContant {
    private final String functionName;
    private final String functionUrl;
    public initPatientNewContant(){
        functionName="initPatientNew";
        functionUrl="patients";
    }
    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
