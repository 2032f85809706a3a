/*
 * Request payload carrying a token, an adCode and a CertifyBody on top of what Requestbody holds;
 * it checks none of these values.
 */
package com.solsalor.yunque.entity.transcode.yunquecommitcertifynew;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketCommitCertifyNewEntity extends Requestbody {
    //token
    private String token;
    //adCode
    private long adCode;
    //用户身份信息
    private CertifyBody certify;


    public long getAdCode() {
        return adCode;
    }

    public CertifyBody getCertify() {
        return certify;
    }

    public String getToken() {
        return token;
    }

    public void setAdCode(long adCode) {
        this.adCode = adCode;
    }

    /**
     * Stores the given CertifyBody reference itself, so later changes to that object show in this
     * request.
     */
    public void setCertify(CertifyBody certify) {
        this.certify = certify;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
