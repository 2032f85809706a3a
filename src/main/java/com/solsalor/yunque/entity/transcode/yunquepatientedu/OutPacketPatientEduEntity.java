/*
 * Outgoing request for the patient-education list that carries amount, educationClassify, type and
 * a token. The numeric fields are boxed Integer, so they stay null rather than 0 until set, and an
 * unset value can be told apart from zero.
 */
package com.solsalor.yunque.entity.transcode.yunquepatientedu;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * Description: 患者教育列表
 */

public class OutPacketPatientEduEntity extends Requestbody {
    /**
     * amount : 10
     * educationClassify : 1
     * token : <TOKEN>
     * type : 1
     */

    private Integer amount;
    private Integer educationClassify;
    private String token;
    private Integer type;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getEducationClassify() {
        return educationClassify;
    }

    public void setEducationClassify(Integer educationClassify) {
        this.educationClassify = educationClassify;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
