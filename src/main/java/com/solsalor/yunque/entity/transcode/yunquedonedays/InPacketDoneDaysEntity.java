/*
 * Models a response for the done-days call: the raw response text goes to the CommonInPacket base,
 * while the day list, response code and message are plain fields filled through setters. Each
 * DaysBean entry describes one date with names, a quantity, a reminder flag and service package
 * details. Until their setters run, the list and message stay null and the code stays 0.
 */
package com.solsalor.yunque.entity.transcode.yunquedonedays;

import com.solsalor.common.packet.common.CommonInPacket;

import java.util.List;

public class InPacketDoneDaysEntity extends CommonInPacket<Object> {

    /**
     * Stays null until setDays is called; this class never creates an empty list in its place.
     */
    private List<DaysBean> days;
    private int respCode;
    private String respMsg;

    /**
     * Passes the raw response text unchanged to CommonInPacket; none of this class's own fields
     * are set from it here.
     */
    public InPacketDoneDaysEntity(String data) {
        super(data);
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
     * Static nested, so entries can be built without an enclosing response object; every field is
     * a plain value with matching accessors and no validation.
     */
    public static class DaysBean {

        private String patNames;
        private int quantity;
        /**
         * Stored as an int with no range check, and this class attaches no meaning to particular
         * values.
         */
        private int remindFlag;
        private String srvPackageColor;
        private String srvPackageId;
        private String srvPackageName;
        /**
         * Kept as a string; no parsing or format check is done on it here.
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
