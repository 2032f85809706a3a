/*
 * Request body for changing a patient's remark: it adds a patient id, the remark text and a token
 * to the Requestbody base.
 */
package com.solsalor.yunque.entity.transcode.yunquemodifymark;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketmodifyMarkEntity extends Requestbody {

    /**
     * patient_id : 5
     * remark : 2
     * token : 3
     */

    private int patient_id;
    /**
     * Stored as given, since null or empty text is not rejected here.
     */
    private String remark;
    private String token;

    public int getPatient_id() {
        return patient_id;
    }

    public String getRemark() {
        return remark;
    }

    public String getToken() {
        return token;
    }

    public void setPatient_id(int patient_id) {
        this.patient_id = patient_id;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
