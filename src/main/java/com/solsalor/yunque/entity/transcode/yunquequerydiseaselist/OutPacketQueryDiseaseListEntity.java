/*
 * Request body for the disease dictionary query that adds one int id to the Requestbody fields;
 * the id reads 0 until setPatient_type_id is called.
 */
package com.solsalor.yunque.entity.transcode.yunquequerydiseaselist;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * 查询疾病字典列表(只有类型)
 *
 */
public class OutPacketQueryDiseaseListEntity extends Requestbody {
    private int patient_type_id;

    public int getPatient_type_id() {
        return patient_type_id;
    }

    public void setPatient_type_id(int patient_type_id) {
        this.patient_type_id = patient_type_id;
    }
}
