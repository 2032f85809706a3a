/*
 * Response entity for the doctor list of a hospital: an int code, a message and a list of
 * DoctorBody entries. The constructor forwards the packet string to CommonInPacket.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitaldoc;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * 功能描述：获取医院下面所有的医生列表
 */
public class InPacketgetHospitalDocEntity extends CommonInPacket<Object>{

    /**
     * Only passes the packet string to the base class. respCode, respMsg and doctorList keep their
     * defaults of 0 and null until set.
     */
    public InPacketgetHospitalDocEntity(String yunqueInPacket){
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
     * 医生列表
     */
    private List<DoctorBody> doctorList;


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
     * Returns the stored list as is, which is null if never set, so callers should check before
     * iterating.
     */
    public List<DoctorBody> getDoctorList() {
        return doctorList;
    }

    public void setDoctorList(List<DoctorBody> doctorList) {
        this.doctorList = doctorList;
    }
}
