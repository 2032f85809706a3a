/*
 * Response packet for the GxyExperience call. The constructor only passes the raw JSON string to
 * CommonInPacket. The response code, message and a list of ExperienceShareBody entries are kept in
 * plain fields with getters and setters.
 */
package com.solsalor.yunque.entity.transcode.yunquegetgxyexperience;

import com.solsalor.common.packet.common.CommonInPacket;
import com.solsalor.yunque.entity.transcode.yunquegetexperienceshare.ExperienceShareBody;

import java.util.List;

public class InPacketGetGxyExperienceEntity extends CommonInPacket<Object> {

    private int respCode;

    private String respMsg;

    /**
     * Reuses ExperienceShareBody from the experience-share package as its element type instead of
     * defining its own body class.
     */
    private List<ExperienceShareBody> dmeList;

    public InPacketGetGxyExperienceEntity(String json) {
        super(json);
    }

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

    public List<ExperienceShareBody> getDmeList() {
        return dmeList;
    }

    public void setDmeList(List<ExperienceShareBody> dmeList) {
        this.dmeList = dmeList;
    }
}
