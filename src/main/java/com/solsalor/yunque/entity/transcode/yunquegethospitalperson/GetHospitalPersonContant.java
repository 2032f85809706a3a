/*
 * Holds the fixed function name and relative URL for the hospital person report request, set once
 * in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalperson;

public class GetHospitalPersonContant {
    private final String functionName;

    public String getFunctionName(){
        return functionName;
    }

    private final String functionUrl;

    public String getFunctionUrl(){
        return functionUrl;
    }

    public GetHospitalPersonContant(){
        functionName = "GetHospitalPerson";
        functionUrl = "report/hospitals/person";
    }
}
