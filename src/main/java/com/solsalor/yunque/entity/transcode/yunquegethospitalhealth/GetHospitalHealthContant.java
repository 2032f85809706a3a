/*
 * Holds the fixed function name and relative URL for the hospital health report request; both are
 * set once in the constructor and are only read afterwards.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalhealth;

public class GetHospitalHealthContant {
    private final String functionName;

    public String getFunctionName(){
        return functionName;
    }

    private final String functionUrl;

    public String getFunctionUrl(){
        return functionUrl;
    }

    public GetHospitalHealthContant(){
        functionName = "GetHospitalHealth";
        functionUrl = "report/hospitals/health";
    }
}
