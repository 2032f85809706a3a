/*
 * Supplies the fixed function name and relative service path for the GetEagleCertificate request;
 * the values are final on each instance, and the getters return them unchanged.
 */
package com.solsalor.yunque.entity.transcode.yunquegeteaglecertificate;

/**
 * 获得专家证书
 */
public class GetEagleCertificateContant {
    private final String functionName = "GetEagleCertificate";   //功能编号
    private final String functionUrl = "eagleTrainings/certificate";   //功能对应url

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
