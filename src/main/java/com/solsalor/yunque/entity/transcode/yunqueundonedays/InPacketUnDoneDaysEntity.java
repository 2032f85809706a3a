/*
 * Response holder for the UnDoneDays call: the constructor passes the raw response string to
 * CommonInPacket, and setters fill the result code, message and a list of DaysBean entries. Each
 * entry describes one day with its service package name, color and ID, a quantity, a remind flag
 * and patNames.
 */
package com.solsalor.yunque.entity.transcode.yunqueundonedays;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

/**
 * 未执行计划的日期封装
 */
public class InPacketUnDoneDaysEntity extends CommonInPacket<Object>{
    /**
     * Null until setDays runs, so a missing list and an empty list are different states for
     * callers.
     */
    private List<DaysBean> days;
    private int respCode;
    private String respMsg;

    public InPacketUnDoneDaysEntity(String stringResponse) {
        super(stringResponse);
    }

    public List<DaysBean> getDays() {
        return days;
    }

    public int getRespCode() {
        return respCode;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public void setDays(List<DaysBean> days) {
        this.days = days;
    }

    public void setRespCode(int respCode) {
        this.respCode = respCode;
    }

    public void setRespMsg(String respMsg) {
        this.respMsg = respMsg;
    }

    /**
     * patNames has no entry in the sample keys below; if no value is set it stays null.
     */
    public static class DaysBean {
        /**
         * quantity : 1
         * remindFlag : 2
         * srvPackageColor : #fa4d57
         * srvPackageId : 4
         * srvPackageName : AAA
         * yearMonthDay : 20170913
         */

        private String patNames;
        /**
         * quantity and remindFlag default to 0 when unset, and callers cannot tell that apart from
         * a 0 that was actually set.
         */
        private int quantity;
        private int remindFlag;
        private String srvPackageColor;
        /**
         * A String, unlike the int id in SpsBean of the package-list response, so joining against
         * that id needs a conversion.
         */
        private String srvPackageId;
        private String srvPackageName;
        /**
         * Kept as an unparsed string; nothing here checks its length or its digits.
         */
        private String yearMonthDay;

        public String getPatNames() {
            return patNames;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getRemindFlag() {
            return remindFlag;
        }

        public String getSrvPackageColor() {
            return srvPackageColor;
        }

        public String getSrvPackageId() {
            return srvPackageId;
        }

        public String getSrvPackageName() {
            return srvPackageName;
        }

        public String getYearMonthDay() {
            return yearMonthDay;
        }

        public void setPatNames(String patNames) {
            this.patNames = patNames;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRemindFlag(int remindFlag) {
            this.remindFlag = remindFlag;
        }

        public void setSrvPackageColor(String srvPackageColor) {
            this.srvPackageColor = srvPackageColor;
        }

        public void setSrvPackageId(String srvPackageId) {
            this.srvPackageId = srvPackageId;
        }

        public void setSrvPackageName(String srvPackageName) {
            this.srvPackageName = srvPackageName;
        }

        public void setYearMonthDay(String yearMonthDay) {
            this.yearMonthDay = yearMonthDay;
        }
    }
}
