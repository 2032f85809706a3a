/*
 * Holds the undone-months response: the current day, per-day entries for a calendar, and the
 * months still awaiting follow-up. Each DaysBean ties a service package (id, name, display color)
 * to a date, a booked count and the booked patients' names. All fields are public and are also
 * reached through getters and setters, so both paths read and write the same value. Nothing is
 * parsed or checked here; dates, colors and the name list stay as raw strings.
 */
package com.torvoza.getundonemonths;

import java.util.List;

public class GetUnDoneMonthsBody {

    public String curDay;//Y-m-d格式
    public List<DaysBean> days; //日历各日期任务状况
    public List<String> months;//待随访月份

    public String getCurDay() {
        return curDay;
    }

    public List<DaysBean> getDays() {
        return days;
    }

    public List<String> getMonths() {
        return months;
    }

    public void setCurDay(String curDay) {
        this.curDay = curDay;
    }

    public void setDays(List<DaysBean> days) {
        this.days = days;
    }

    public void setMonths(List<String> months) {
        this.months = months;
    }

    /**
     * One calendar entry for a day and service package; the package id links the entry to its name
     * and color.
     */
    public static class DaysBean {
        public String srvPackageId;

        public String srvPackageName;//服务包名

        public String patNames;//预约病人名单,用,分隔

        /**
         * Being a primitive, this reads 0 until set, while the string fields start as null.
         */
        public int quantity;//预约数量

        public String srvPackageColor;//与服务包名称对应的颜色

        /**
         * Kept as plain text with no date parsing, like curDay.
         */
        public String yearMonthDay;//年月日

        public String getPatNames() {
            return patNames;
        }

        public int getQuantity() {
            return quantity;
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
