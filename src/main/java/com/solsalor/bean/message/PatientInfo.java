/*
 * Holds the display data for one patient (age, avatar URL, diagnosis-log id, name, sex and team
 * id) as plain mutable fields.
 */
package com.solsalor.bean.message;

import android.text.TextUtils;

public class PatientInfo {
    private String age;
    private String avatarImageUrl;
    private String diagnoseLogId;
    private String patientName;
    private String sex;
    private String teamId;

    /**
     * Returns "" when age is null or empty, so callers can display or concatenate it without a
     * null check; the other getters, except getSex, may return null.
     */
    public String getAge() {
        return TextUtils.isEmpty(age) ? "" : age;
    }

    public String getAvatarImageUrl() {
        return avatarImageUrl;
    }

    public String getDiagnoseLogId() {
        return diagnoseLogId;
    }

    public String getPatientName() {
        return patientName;
    }

    /**
     * Like getAge, maps both null and "" to "".
     */
    public String getSex() {
        return TextUtils.isEmpty(sex) ? "" : sex;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatarImageUrl(String avatarImageUrl) {
        this.avatarImageUrl = avatarImageUrl;
    }

    public void setDiagnoseLogId(String diagnoseLogId) {
        this.diagnoseLogId = diagnoseLogId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
