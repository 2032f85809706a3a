/*
 * Supplies the fixed function name and relative endpoint path for the certificate request; both
 * fields are final, so every instance returns the same pair.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcertificate;

public class GetCertificateContant {
    private final String functionName = "GetCertificate";    //接口名称
    private final String functionUrl = "manage/certificates"; //接口地址
    public String getFunctionName(){
        return this.functionName;
    }

    public String getFunctionUrl() {
        return this.functionUrl;
    }
}
