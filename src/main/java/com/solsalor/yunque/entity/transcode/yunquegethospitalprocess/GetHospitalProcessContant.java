/*
 * Holds the fixed function name and relative URL for the hospital process report request, assigned
 * once in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalprocess;

public class GetHospitalProcessContant {
    private final String functionName;

    public String getFunctionName(){
        return functionName;
    }

    private final String functionUrl;

    public String getFunctionUrl() {
        return functionUrl;
    }

    public GetHospitalProcessContant() {
        functionName = "GetHospitalProcess";
        functionUrl = "report/hospitals/process";
    }
}
