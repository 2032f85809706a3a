/*
 * Response holder for the SrvPackagePlans call: it passes the raw response string to
 * CommonInPacket and exposes a list of PlansBean entries, each a year paired with its list of
 * month-day strings.
 */
package com.solsalor.yunque.entity.transcode.yunquesrvpackageplans;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * 套餐计划
 */
public class InPacketSrvPackagePlansEntity extends CommonInPacket<Object>{
    /**
     * Null until setPlans is called.
     */
    private List<PlansBean> plans;
    private int respCode;
    private String respMsg;


    public InPacketSrvPackagePlansEntity(String stringResponse) {
        super(stringResponse);
    }


    public List<PlansBean> getPlans() {
        return plans;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setPlans(List<PlansBean> plans) {
        this.plans = plans;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    /**
     * Static nested bean; year is held as a String, so sorting entries by it compares text, not
     * numbers.
     */
    public static class PlansBean {
        /**
         * year : 2017
         * monthDayList : ["1026:7月","1027:3月","1028:6月"]
         */

        private String year;
        /**
         * Entries stay raw strings; in the sample each joins two parts with a colon, and any
         * splitting is left to the caller.
         */
        private List<String> monthDayList;

        public List<String> getMonthDayList() {
            return monthDayList;
        }

        public String getYear() {
            return year;
        }

        public void setMonthDayList(List<String> monthDayList) {
            this.monthDayList = monthDayList;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
