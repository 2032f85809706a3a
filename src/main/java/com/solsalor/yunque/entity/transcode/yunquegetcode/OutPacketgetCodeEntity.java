/*
 * Request body for the code request, adding a mobile string and a flag string to Requestbody.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcode;

import com.solsalor.yunque.entity.transcode.request.Requestbody;

public class OutPacketgetCodeEntity extends Requestbody{
    private String mobile;
    /**
     * Both strings stay null until their setters run; neither setter checks the value.
     */
    private String flag;

    public String getFlag(){return flag;}

    public String getMobile(){return mobile;}

    public void setFlag(String flag){
        this.flag = flag;
    }

    public void setMobile(String mobile){
        this.mobile = mobile;
    }

}
