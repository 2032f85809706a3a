/*
 * Holds the certificate object of the GetEagleCertificate response as three strings (an id, a URL
 * and a grade), each with a plain getter and setter; any field never set stays null.
 */
package com.solsalor.yunque.entity.transcode.yunquegeteaglecertificate;

/**
 * 获得专家证书
 */
public class EagleCertificateBody {
    private String certificate_id;
    private String url;
    private String grade;

    public String getCertificate_id() {
        return certificate_id;
    }

    public String getUrl() {
        return url;
    }

    public String getGrade() {
        return grade;
    }

    public void setCertificate_id(String certificate_id) {
        this.certificate_id = certificate_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }
}
