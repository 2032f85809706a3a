/*
 * Fixed descriptor pairing the function name "getHospital" with the relative path
 * "PICAAppAddressHospitalServiceImpl/postHospitalList". Both values are final, set once, and read
 * through the getters.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospital;

/**
 * 功能描述：获取医院列表
 * 接口地址：{服务器地址}/PICAAppAddressHospitalServiceImpl/postHospitalList
 */
public class getHospitalContant {
    private final String functionName ;
    private final String functionUrl ;

    public getHospitalContant(){
        functionName = "getHospital";
        functionUrl = "PICAAppAddressHospitalServiceImpl/postHospitalList";
    }

    public String getFunctionName(){
        return functionName;
    }

    public String getFunctionUrl(){
        return functionUrl;
    }

}
