/*
 * Gathers everything one user-info result carries: the user's roles, several int flags, invite
 * status and remaining time, a rate string, a share URL and four nested doctor parts for
 * education, hospital, personal info and position. The nested parts are public fields that also
 * have getters and setters, so code can reach them either way. The constructor sets only roleCode
 * and inviteRestTime. Everything else starts null or 0, including all four nested parts, so a
 * caller must check for null before reading into one of them.
 */
package com.torvoza.getUserInfo;

import com.solsalor.bean.userinfo.Role;

import java.util.List;

public class UserInfoBody {
    /**
     * Starts null; getRoleList returns this same list object, so changes made through it are seen
     * here.
     */
    private        List<Role>              roleList;
    private String roleCode              ;
    private int    cardFlag             ;
    private int    editFlag             ;
    private int    showFlag             ;
    private int    certiEditFlag        ;
    private int    auth                  ;
    private int    inviteStatus        ;
    private String inviteRestTime      ;//邀请剩余时间
    private String personRate      ;
    private String shareUrl      ;
    /**
     * Public and null until assigned, so direct field writes skip the setters. A getter such as
     * getDoctorInfo() returns null if nothing was stored.
     */
    public DoctorEduBody         doctorEducation    ;
    public DoctorHospitalBody    doctorHospital     ;
    public DoctorInfoBody        doctorInfo         ;
    public DoctorPositionBody    doctorPosition     ;

    /**
     * personRate and shareUrl get no default and stay null, and every int flag, auth and
     * inviteStatus start at 0.
     */
    public UserInfoBody(){
        roleCode="";
        inviteRestTime="";
    }

    public int getAuth() {
        return auth;
    }

    public int getCardFlag() {
        return cardFlag;
    }

    public int getCertiEditFlag() {
        return certiEditFlag;
    }

    public DoctorEduBody getDoctorEducation() {
        return doctorEducation;
    }

    public DoctorHospitalBody getDoctorHospital() {
        return doctorHospital;
    }

    public DoctorInfoBody getDoctorInfo() {
        return doctorInfo;
    }

    public DoctorPositionBody getDoctorPosition() {
        return doctorPosition;
    }

    public int getEditFlag() {
        return editFlag;
    }

    public String getInviteRestTime() {
        return inviteRestTime;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public String getPersonRate() {
        return personRate;
    }

    public String getRoleCode() {
        return roleCode;
    }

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

    public void setDoctorEducation(DoctorEduBody doctorEducation) {
        this.doctorEducation = doctorEducation;
    }

    public void setDoctorHospital(DoctorHospitalBody doctorHospital) {
        this.doctorHospital = doctorHospital;
    }

    public void setDoctorInfo(DoctorInfoBody doctorInfo) {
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
