/*
 * Gathers a user's whole profile from one payload. It nests the position, education, hospital,
 * basic-info and link beans alongside permission flags, invitation state, a role code and a role
 * list. Only doctorInfo gets special handling: its getter and setter are synchronized, and the
 * getter creates an empty DoctorInfoBody on first read, so callers never get null there. Every
 * other nested object and the list are returned as stored and stay null until their setters run.
 */
package com.solsalor.bean.userinfo;

import java.util.List;

public class UserInfoBody {

    /**
     * 工作地址
     * "doctorPosition": {
     * }
     */
    private DoctorPositionBody doctorPosition;


    /**
     * 学历信息
     */
    private DoctorEduBody doctorEducation;
    /**
     * "自主在线权限  0无自主权限（不可看到点按钮）  1有自主在线权限 （可看到点按钮）
     */
    private int auth;
    /*资质是否可编辑*/
    private int certiEditFlag;
    private int cardFlag;
    private int diagnoseAuth; //是否有远程权限?
    private String diagnoseConfigUrl;
    /*信息是否可编辑*/
    private int editFlag;
    private String personRate;
    private String shareUrl;//分享的海报
    /**
     * There is no default instance, so callers must check for null before reading hospital status
     * from it.
     */
    private HospitalInfoBean doctorHospital;
    /**
     * 基本信息
     * "doctorInfo": {
     */
    private DoctorInfoBody doctorInfo;
    /*医生邀请剩余时间单位s*/
    private String inviteRestTime = "";
    private int inviteStatus;
    private LinkInfoBean linkInfo;
    /*"roleCode": "doctor" */
    private String roleCode = "";
    /*认证角色列表  "roleList": [
        {
            "roleCode": "doctor",
            "roleName": "医生"
        }*/
    private List<Role> roleList;
    /**
     * pop 会诊套票提示 展示标识 0-不展示 1-展示
     */
    private int showFlag;

    public int getAuth() {
        return auth;
    }

    public int getCardFlag() {
        return cardFlag;
    }

    public int getCertiEditFlag() {
        return certiEditFlag;
    }

    public int getDiagnoseAuth() {
        return diagnoseAuth;
    }

    public String getDiagnoseConfigUrl() {
        return diagnoseConfigUrl;
    }

    public DoctorEduBody getDoctorEducation() {
        return doctorEducation;
    }

    public HospitalInfoBean getDoctorHospital() {
        return doctorHospital;
    }

    /**
     * Creates and stores an empty DoctorInfoBody when none is set, so a later setDoctorInfo(null)
     * is replaced by a fresh instance on the next read. Being synchronized with setDoctorInfo
     * means two threads reading at once share one instance.
     */
    public synchronized DoctorInfoBody getDoctorInfo() {
        if (doctorInfo == null) {
            doctorInfo = new DoctorInfoBody();
        }
        return doctorInfo;
    }

    public DoctorPositionBody getDoctorPosition() {
        return doctorPosition;
    }

    public int getEditFlag() {
        return editFlag;
    }

    /**
     * Remaining invitation time in seconds, kept as text. It defaults to the empty string rather
     * than null.
     */
    public String getInviteRestTime() {
        return inviteRestTime;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public LinkInfoBean getLinkInfo() {
        return linkInfo;
    }

    public String getPersonRate() {
        return personRate;
    }

    public String getRoleCode() {
        return roleCode;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object. It
     * is null when never set.
     */
    public List<Role> getRoleList() {
        return roleList;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setAuth(int auth) {
        this.auth = auth;
    }

    public void setCardFlag(int cardFlag) {
        this.cardFlag = cardFlag;
    }

    public void setCertiEditFlag(int certiEditFlag) {
        this.certiEditFlag = certiEditFlag;
    }

    public void setDiagnoseAuth(int diagnoseAuth) {
        this.diagnoseAuth = diagnoseAuth;
    }

    public void setDiagnoseConfigUrl(String diagnoseConfigUrl) {
        this.diagnoseConfigUrl = diagnoseConfigUrl;
    }

    public void setDoctorEducation(DoctorEduBody doctorEducation) {
        this.doctorEducation = doctorEducation;
    }

    public void setDoctorHospital(HospitalInfoBean doctorHospital) {
        this.doctorHospital = doctorHospital;
    }

    /**
     * Takes the same lock as getDoctorInfo, so a replacement cannot land between the getter's null
     * check and its assignment.
     */
    public synchronized void setDoctorInfo(DoctorInfoBody doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public void setDoctorPosition(DoctorPositionBody doctorPosition) {
        this.doctorPosition = doctorPosition;
    }

    public void setEditFlag(int editFlag) {
        this.editFlag = editFlag;
    }

    public void setInviteRestTime(String inviteRestTime) {
        this.inviteRestTime = inviteRestTime;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setLinkInfo(LinkInfoBean linkInfo) {
        this.linkInfo = linkInfo;
    }

    public void setPersonRate(String personRate) {
        this.personRate = personRate;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public void setRoleList(List<Role> roleList) {
        this.roleList = roleList;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }
}
