/*
 * Fixed descriptor pairing the function name "GetHospitalChildren" with the relative path
 * "hospital/children". Both are final and set in the constructor.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalchildren;

/**
 * 功能描述：获取医院的科室列表
 * 接口地址：{服务器地址}/hospital/children
 */
public class GetHospitalChildrenContant {
    private final String functionName;
    private final String functionUrl;

    public GetHospitalChildrenContant() {
        functionName = "GetHospitalChildren";
        functionUrl = "hospital/children";
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

}
