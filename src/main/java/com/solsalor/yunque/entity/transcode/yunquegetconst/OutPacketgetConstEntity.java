/*
 * Request body for the constants request, carrying one type_code string that stays null until set.
 */
package com.solsalor.yunque.entity.transcode.yunquegetconst;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetConstEntity extends Requestbody{

    private String type_code;
    public String getType_code(){
        return this.type_code;
    }

    public void setType_code(String type_code){
        this.type_code = type_code;
    }

}
