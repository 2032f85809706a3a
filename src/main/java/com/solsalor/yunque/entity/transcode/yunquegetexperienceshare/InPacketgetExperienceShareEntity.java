/*
 * Models the getExperienceShare response: a result code and message, three separate
 * ExperienceShareBody lists under pat, gov and mdc, and a single hyperUrl string. Each field has a
 * plain getter and setter, and the raw packet JSON goes to the CommonInPacket constructor. Any
 * list that is never set stays null rather than empty, so callers that iterate pat, gov or mdc
 * need a null check.
 */
package com.solsalor.yunque.entity.transcode.yunquegetexperienceshare;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketgetExperienceShareEntity extends CommonInPacket<Object> {

    /**
     * respCode : 0
     * respMsg : success
     */

    private int respCode;
    private String respMsg;
    /**
     * All three lists share one item type, so the same ExperienceShareBody handling serves each of
     * them.
     */
    private List<ExperienceShareBody> pat;
    private List<ExperienceShareBody> gov;
    private List<ExperienceShareBody> mdc;
    private String hyperUrl;

    public InPacketgetExperienceShareEntity(String packetJson) {
        super(packetJson);
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setPat(List<ExperienceShareBody> pat) {
        this.pat = pat;
    }

    public void setGov(List<ExperienceShareBody> gov) {
        this.gov = gov;
    }

    public void setMdc(List<ExperienceShareBody> mdc) {
        this.mdc = mdc;
    }

    public void setHyperUrl(String hyperUrl) {
        this.hyperUrl = hyperUrl;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public List<ExperienceShareBody> getPat() {
        return pat;
    }

    public List<ExperienceShareBody> getGov() {
        return gov;
    }

    public List<ExperienceShareBody> getMdc() {
        return mdc;
    }

    public String getHyperUrl() {
        return hyperUrl;
    }
}
