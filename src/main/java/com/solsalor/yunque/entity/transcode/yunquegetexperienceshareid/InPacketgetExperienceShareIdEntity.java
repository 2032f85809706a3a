/*
 * Holds a response code, a response message and one ExperienceShareBody on top of the
 * CommonInPacket built from an input string, each field read and written through its own getter
 * and setter.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexperienceshareid;

import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.ExperienceShareBody;

public class InPacketgetExperienceShareIdEntity extends CommonInPacket<Object> {
    private int respCode;
    private String respMsg;
    private ExperienceShareBody pDieaseManageExperienceModel;

    /**
     * Passes the raw string straight to CommonInPacket; nothing here fills the three fields, so
     * they stay 0 or null until their setters run.
     */
    public InPacketgetExperienceShareIdEntity(String in) {
        super(in);
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public ExperienceShareBody getpDieaseManageExperienceModel() {
        return pDieaseManageExperienceModel;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setpDieaseManageExperienceModel(ExperienceShareBody pDieaseManageExperienceModel) {
        this.pDieaseManageExperienceModel = pDieaseManageExperienceModel;
    }
}
