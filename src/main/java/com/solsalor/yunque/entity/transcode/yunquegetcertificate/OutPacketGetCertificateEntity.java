/*
 * Request body for the certificate query, extending Requestbody with a token string and five long
 * location numbers for province, city, county, town and hospital, each a plain field with a getter
 * and setter.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcertificate;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketGetCertificateEntity extends Requestbody {
    private String token;
    /**
     * All five location fields are long and start at 0 until set; no setter checks a value or
     * compares it with the other fields.
     */
    private long city;
    private long county;
    private long hospital;
    private long province;
    private long town;

    public long getCity(){return this.city;}

    public long getCounty(){return this.county;}

    public long getHospital(){return this.hospital;}

    public long getProvince(){return this.province;}

    public String getToken(){return this.token;}

    public long getTown(){return this.town;}

    public void setCity(long city){
        this.city = city;
    }

    public void setCounty(long county){
        this.county = county;
    }

    public void setHospital(long hospital){
        this.hospital = hospital;
    }

    /**
     * The parameter is named pro but is stored into province, and getProvince returns it.
     */
    public void setProvince(long pro){
        this.province = pro;
    }

    public void setToken(String token){
        this.token = token;
    }

    public void setTown(long town){
        this.town = town;
    }

}
