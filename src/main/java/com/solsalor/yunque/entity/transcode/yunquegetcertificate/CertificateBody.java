/*
 * Holds one certificate entry, a count and a name, through plain getters and setters;
 * certificateNum starts at 0 and name at null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcertificate;

public class CertificateBody {
    private int certificateNum;
    private String name;
    public int getCertificateNum(){
        return this.certificateNum ;
    }

    public String getName(){return this.name;}

    public void setCertificateNum(int certificateNum){
        this.certificateNum = certificateNum;
    }

    public void setName(String name){
        this.name = name;
    }
}
