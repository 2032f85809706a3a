/*
 * Request body for the city list that carries only a province_id int, which stays 0 until
 * setProvince_id is called.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcity;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetCityEntity extends Requestbody{
    private int province_id;

    public int getProvince_id(){return this.province_id;}

    public void setProvince_id(int province_id){
        this.province_id = province_id;
    }

}
