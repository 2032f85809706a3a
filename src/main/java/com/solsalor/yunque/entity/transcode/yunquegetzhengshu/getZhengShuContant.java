/*
 * Gives the getZhengShu function name and its relative service path as fixed strings through two
 * getters; no other state is held.
 */
package com.solsalor.yunque.entity.transcode.yunquegetzhengshu;

public class getZhengShuContant {
    private final String functionName = "getZhengShu";
    private final String functionUrl = "PICAAppCertificateServiceImpl/downLoadCertificate";

    public getZhengShuContant() {
    }

    public String getFunctionName() {
        return functionName;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
