/*
 * Carries the patient case fields that MsgViewHolderCase parses from a message's JSON content with
 * Gson and formats into a patient line and an illness description. Fields absent from the JSON
 * keep Java defaults: 0 for age and sex, null for the strings.
 */
package com.netease.nim.uikit.business.session.module;

public class CaseBean {

    /**
     * age : 55
     * sex : 1
     * appointTime : 2022-1-26 12:00
     * diagnoseType : 2
     * diagnoseTypeStr : 图文问诊
     */

    private int age;
    /**
     * MsgViewHolderCase adds a gender word only for 1 or 2, with 1 giving 男. A value of 0 or any
     * other value leaves the word out.
     */
    private int sex;
    private String appointTime;
    private String illnessDetail;
    private String patientName;
    private String avatarImageUrl;
    private String diagnoseTypeStr;

    public int getAge() {
        return age;
    }

    public int getSex() {
        return sex;
    }

    public String getAppointTime() {
        return appointTime;
    }

    public String getIllnessDetail() {
        return illnessDetail;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public String getDiagnoseTypeStr() {
        return diagnoseTypeStr;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setAppointTime(String appointTime) {
        this.appointTime = appointTime;
    }

    public void setIllnessDetail(String illnessDetail) {
        this.illnessDetail = illnessDetail;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public void setDiagnoseTypeStr(String diagnoseTypeStr) {
        this.diagnoseTypeStr = diagnoseTypeStr;
    }
}
