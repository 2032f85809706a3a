/*
 * Fixed descriptor pairing the function name "getHospitalDoc" with the relative path
 * "PICAAppCertifyDoctorServiceImpl/hospitalDoctorList". Both are final and exposed only through
 * the getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitaldoc;

/**
 * 功能描述：获取医院下面所有的医生列表
 * 接口地址：/PICAAppCertifyDoctorServiceImpl/hospitalDoctorList
 */
public class getHospitalDocContant {
    private final String functionName ;
    private final String functionUrl ;

    public getHospitalDocContant(){
        functionName = "getHospitalDoc";
        functionUrl = "PICAAppCertifyDoctorServiceImpl/hospitalDoctorList";
    }

    public String getFunctionName(){
        return functionName;
    }

    public String getFunctionUrl(){
        return functionUrl;
    }
}
