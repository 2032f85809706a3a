/*
 * Holds the fields of a reply packet: a response code and message, plus nested education, good-at,
 * doctor, flag and skills objects, each reached through a plain getter and setter pair. Every
 * object field stays null until its setter runs.
 */
package com.solsalor.yunque.entity.transcode.yunquegetuserinfo;

import com.solsalor.common.packet.common.CommonInPacket;

public class InPacketgetUserInfoEntity extends CommonInPacket<Object> {

    private DocEducationBody doctorEducation;
    private DoctorGoodAtBody doctorGoodAtInfo;
    private DoctorBody doctorInfo;
    private EagleFlag eagleFlag;
    /**
     * This is a primitive int, so an unset code reads as 0 rather than null, and a caller cannot
     * tell a missing code from a real 0.
     */
    private int respCode;
    private String respMsg;
    private SkillsInfoBean skillsInfoDto;

    /**
     * The name is not stored here; it goes only to the CommonInPacket constructor.
     */
    public InPacketgetUserInfoEntity(String functionName) {
        super(functionName);
    }

    public DocEducationBody getDoctorEducation() {
        return doctorEducation;
    }

    public DoctorGoodAtBody getDoctorGoodAtInfo() {
        return doctorGoodAtInfo;
    }

    public DoctorBody getDoctorInfo() {
        return doctorInfo;
    }

    public EagleFlag getEagleFlag() {
        return eagleFlag;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public SkillsInfoBean getSkillsInfoDto() {
        return skillsInfoDto;
    }

    public void setDoctorEducation(DocEducationBody doctorEducation) {
        this.doctorEducation = doctorEducation;
    }

    public void setDoctorGoodAtInfo(DoctorGoodAtBody doctorGoodAtInfo) {
        this.doctorGoodAtInfo = doctorGoodAtInfo;
    }

    public void setDoctorInfo(DoctorBody doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setEagleFlag(EagleFlag eagleFlag) {
        this.eagleFlag = eagleFlag;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    public void setSkillsInfoDto(SkillsInfoBean skillsInfoDto) {
        this.skillsInfoDto = skillsInfoDto;
    }
}
