/*
 * Serializable record of one entry row. Most fields are public and also have getters and setters,
 * while followUpWay and hightLightNickname are private and reachable only through their accessors.
 * An instance is seeded from an AppointmentBean, which supplies only the patient id and the
 * follow-up plan patient-times id; every other field keeps its default until a setter or direct
 * assignment fills it.
 */
package com.torvoza.getEnterList;

import com.torvoza.getAppointList.AppointmentBean;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if every field value is itself serializable, and
 * timeRange, typed as Object, may hold anything.
 */
public class EnteringBean implements Serializable {

    public String appointDate;
    public String appointRange;
    public String appointmentTime;
    private String followUpWay;
    public String fuPlanExecuteTime;
    /**
     * The int fields default to 0, so an id, type, sequence number or status that was never set
     * reads as 0 and cannot be told apart from a real 0.
     */
    public int fuPlanId;
    public String fuPlanInfo;
    public String fuPlanTime;
    public int fuPlanTimesId;
    public int fuPlanType;
    private String hightLightNickname;
    public String idNo;
    public String mobilePhone;
    public String name;
    public String nickname;
    public int patientId;
    public int seqNo;
    public int status;
    /**
     * Typed as Object, so whatever is assigned is kept as is, and readers must check its runtime
     * type before casting.
     */
    public Object timeRange;

    /**
     * Filled by the constructor together with patientId, and not from any other field of this
     * class.
     */
    public int fuPlanPatientTimesId;

    /**
     * This is the only constructor, so every instance starts from an AppointmentBean. A null model
     * throws NullPointerException at the first getter call. The strings stay null and the other
     * ints stay 0 afterwards.
     */
    public EnteringBean(AppointmentBean model){
        patientId = model.getPatientId();
        fuPlanPatientTimesId = model.getFuPlanPatientTimesId();
    }

    public String getAppointDate() {
        return appointDate;
    }

    public String getAppointRange() {
        return appointRange;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getFollowUpWay() {
        return followUpWay;
    }

    public String getFuPlanExecuteTime() {
        return fuPlanExecuteTime;
    }

    public int getFuPlanId() {
        return fuPlanId;
    }

    public String getFuPlanInfo() {
        return fuPlanInfo;
    }

    public int getFuPlanPatientTimesId() {
        return fuPlanPatientTimesId;
    }

    public String getFuPlanTime() {
        return fuPlanTime;
    }

    public int getFuPlanTimesId() {
        return fuPlanTimesId;
    }

    public int getFuPlanType() {
        return fuPlanType;
    }

    public String getHightLightNickname() {
        return hightLightNickname;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPatientId() {
        return patientId;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public int getStatus() {
        return status;
    }

    public Object getTimeRange() {
        return timeRange;
    }

    public void setAppointDate(String appointDate) {
        this.appointDate = appointDate;
    }

    public void setAppointRange(String appointRange) {
        this.appointRange = appointRange;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setFollowUpWay(String followUpWay) {
        this.followUpWay = followUpWay;
    }

    public void setFuPlanExecuteTime(String fuPlanExecuteTime) {
        this.fuPlanExecuteTime = fuPlanExecuteTime;
    }

    public void setFuPlanId(int fuPlanId) {
        this.fuPlanId = fuPlanId;
    }

    public void setFuPlanInfo(String fuPlanInfo) {
        this.fuPlanInfo = fuPlanInfo;
    }

    public void setFuPlanPatientTimesId(int fuPlanPatientTimesId) {
        this.fuPlanPatientTimesId = fuPlanPatientTimesId;
    }

    public void setFuPlanTime(String fuPlanTime) {
        this.fuPlanTime = fuPlanTime;
    }

    public void setFuPlanTimesId(int fuPlanTimesId) {
        this.fuPlanTimesId = fuPlanTimesId;
    }

    public void setFuPlanType(int fuPlanType) {
        this.fuPlanType = fuPlanType;
    }

    public void setHightLightNickname(String hightLightNickname) {
        this.hightLightNickname = hightLightNickname;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeRange(Object timeRange) {
        this.timeRange = timeRange;
    }
}
