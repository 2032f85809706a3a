/*
 * Holds the appointment time text and tips that MsgViewHolderAppointment parses with Gson from a
 * message's JSON content. Both stay null when the JSON lacks them.
 */
package com.netease.nim.uikit.business.session.module;

public class AppointMentBean {

    /**
     * timeStr : 2022-10-12 09:00 - 09:30
     * tips : 以上预约时间将推送至患者，因各种情况导致预约时间变更，我们将第一时间通知到患者
     */

    private String timeStr;
    private String tips;

    public String getTimeStr() {
        return timeStr;
    }

    public String getTips() {
        return tips;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
