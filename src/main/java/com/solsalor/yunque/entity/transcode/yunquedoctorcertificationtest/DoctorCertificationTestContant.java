/*
 * Supplies a fixed function name and service path through two getters; both are final instance
 * fields, so every instance returns the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunquedoctorcertificationtest;

public class DoctorCertificationTestContant {

    private final String functionName = "DoctorCertificationTest";
    private final String functionUrl = "PICADoctorChannelServiceImpl/initQuery";

    public DoctorCertificationTestContant(){

    }

    public String getFunctionName(){
        return functionName;
    }
    public String getFunctionUrl(){return functionUrl;}
}
