/*
 * Response entity for the hospital list: an int code, a message and a list of HospitalBody
 * entries. The constructor forwards the packet string to CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospital;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketgetHospitalEntity extends CommonInPacket<Object> {

    public InPacketgetHospitalEntity(String yunqueInPacket){
        super(yunqueInPacket);
    }

    private int respCode;
    private String respMsg;
    /**
     * HospitalBody is the same type used for the department list in
     * InPacketGetHospitalChildrenEntity, so both responses share one item shape.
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

    public List<HospitalBody> getHospitalList() {
        return hospitalList;
    }

    public void setHospitalList(List<HospitalBody> hospitalList) {
        this.hospitalList = hospitalList;
    }
}
