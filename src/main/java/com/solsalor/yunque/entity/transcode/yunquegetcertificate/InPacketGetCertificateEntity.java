/*
 * Response object for the certificate request: the raw content string goes to the JsonResponse
 * parent constructor, and the result code, message and certificate list are held in fields filled
 * only through the setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcertificate;

import com.solsalor.yunque.network.response.parser.JsonResponse;

import java.util.List;

public class InPacketGetCertificateEntity extends JsonResponse<Object> {
    private int respCode;
    private String respMsg;
    /**
     * Stays null until setCertificates runs; the getter returns the stored list reference itself,
     * so callers that change it change this object's list.
     */
    private List<CertificateBody> certificates;
    public InPacketGetCertificateEntity(String content) {
        super(content);
    }

    public List<CertificateBody> getCertificates(){return this.certificates;}

    public int getRespCode(){return this.respCode;}

    public String getRespMsg(){return this.respMsg;}

    public void setCertificates(List<CertificateBody> certificates){
        this.certificates = certificates;
    }

    public void setRespCode(int respCode){
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg){
        this.respMsg= respMsg;
    }

}
