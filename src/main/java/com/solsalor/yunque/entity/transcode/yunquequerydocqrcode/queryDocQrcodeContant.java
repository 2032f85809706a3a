/*
 * Pairs the function name queryDocQrcode with the request path PatientManage/queryDocQrcode, read
 * through getters on an instance.
 */
package com.solsalor.yunque.entity.transcode.yunquequerydocqrcode;

public class queryDocQrcodeContant {
    private final String functionName = "queryDocQrcode";   //获取二维码
    private final String functionUrl = "PatientManage/queryDocQrcode"; //获取了二维码

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
