/*
 * Holds the doctor-side and patient-side states of an ongoing team and picks the one that applies.
 * getSubTeam prefers the doctor state when its status is 1, 2 or 3 or when it carries a non-empty
 * team id. Otherwise it falls back to the patient state, which may itself be null.
 */
package com.netease.nim.uikit.api.model.team;

import android.text.TextUtils;

/**
 * @Note 正在进行团队的状态
 */
public class RunTeam {

    private SubTeam doctorResp;
    private SubTeam userResp;

    public SubTeam getDoctorResp() {
        return doctorResp;
    }

    public SubTeam getSubTeam() {
        // Starts with the patient state, so a null or unmatched doctor state returns userResp.
        SubTeam subTeam = userResp; // 默认患者

        if (doctorResp != null) {
            if (doctorResp.status == 1 || doctorResp.status == 2 || doctorResp.status == 3) { // 医生正在进行的团队
                subTeam = doctorResp;
            } else if (!TextUtils.isEmpty(doctorResp.imTeamId)){ // 空闲 或 一问一答关闭
                subTeam = doctorResp;
            }
        }

        return subTeam;
    }

    public SubTeam getUserResp() {
        return userResp;
    }

    public void setDoctorResp(SubTeam doctorResp) {
        this.doctorResp = doctorResp;
    }

    public void setUserResp(SubTeam userResp) {
        this.userResp = userResp;
    }

    public static class SubTeam {

        private String imTeamId;// 云信团队id
        /**
         * Defaults to -1, so an unset status never matches the values 1 to 3 tested in getSubTeam.
         */
        private int status = -1;// 状态
        private String skipUrl;

        private Integer callCount; // 呼叫次数

        public Integer getCallCount() {
            return callCount;
        }

        public String getImTeamId() {
            return imTeamId;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setCallCount(Integer callCount) {
            this.callCount = callCount;
        }

        public void setImTeamId(String imTeamId) {
            this.imTeamId = imTeamId;
        }

        public void setSkipUrl(String skipUrl) {
            this.skipUrl = skipUrl;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
