/*
 * Request body for the doctor list. It adds an int hospital_id and a paging token to whatever
 * Requestbody carries.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitaldoc;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * 功能描述：获取医院下面所有的医生列表
 */
public class OutPacketgetHospitalDocEntity extends Requestbody{

    /**
     * 当前登录用户医院id
     */
    private int hospital_id;
    /**
     * 分页TOKEN
     */
    private String token;

    public int getHospital_id() {
        return hospital_id;
    }

    /**
     * hospital_id is an int, whereas the department request stores its hospital id as a long.
     * Values beyond the int range cannot be held here.
     */
    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
