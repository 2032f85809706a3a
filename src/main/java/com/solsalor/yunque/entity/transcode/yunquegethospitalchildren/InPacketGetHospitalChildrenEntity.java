/*
 * Response entity for the department list of a hospital. It holds an int code, a message and a
 * list of HospitalBody items, the same item type as the hospital list response.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalchildren;

import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.yunque.entity.transcode.yunquegethospital.HospitalBody;

import java.util.List;

/**
 * 功能描述：获取医院的科室列表
 */

public class InPacketGetHospitalChildrenEntity extends CommonInPacket<Object>{

    /**
     * Only forwards the raw packet string to CommonInPacket. The fields below start at 0 and null
     * until set.
     */
    public InPacketGetHospitalChildrenEntity(String yunqueInPacket){
        super(yunqueInPacket);
    }

    /**
     * 响应码
     */
    private int respCode;
    /**
     * 响应描述
     */
    private String respMsg;
    /**
     * 科室列表
     */
    private List<HospitalBody> hospitalList;

    public int getRespCode() {
        return respCode;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    /**
     * Returns the stored list reference itself, so changes made by a caller are visible through
     * this entity.
     */
    public List<HospitalBody> getHospitalList() {
        return hospitalList;
    }

    public void setHospitalList(List<HospitalBody> hospitalList) {
        this.hospitalList = hospitalList;
    }
}
