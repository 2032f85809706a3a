/*
 * Holds the request parameters for the personal push-record query: page size, page number,
 * patient_id and token, each with a getter and setter on the Requestbody base. Unset ints stay 0
 * and unset strings stay null, so a caller must set every field it needs.
 */
package com.solsalor.yunque.entity.transcode.yunquepushrecordpersonal;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketPushRecordPersonalEntity extends Requestbody {
    private int count;
    private int pageNo;
    private String  patient_id;
    private String token;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public String  getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String  patient_id) {
        this.patient_id = patient_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }




}
