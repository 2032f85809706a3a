/*
 * Request body for the department list. It adds a single long hospital id to whatever Requestbody
 * carries.
 */
package com.solsalor.yunque.entity.transcode.yunquegethospitalchildren;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

/**
 * 功能描述：获取医院的科室列表
 * 接口地址：{服务器地址}/hospital/children
 */

public class OutPacketGetHospitalChildrenEntity extends Requestbody {
    /**
     * 上一级医院id
     */
    private long hospital;


    public long getHospital() {
        return hospital;
    }

    /**
     * No range check is made, and an unset id stays 0.
     */
    public void setHospital(long hospital) {
        this.hospital = hospital;
    }
}
