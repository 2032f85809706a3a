/*
 * Response data that groups plan dates by year. Each PlansBean holds a year text and its month-day
 * texts, all kept as strings, so no date parsing happens here.
 */
package com.torvoza.getpackagesplans;

import java.io.Serializable;
import java.util.List;

/**
 * Follow-up plan dates of a service package.
 */
public class GetPackagesPlansBody implements Serializable {

    private List<PlansBean> plans;

    public List<PlansBean> getPlans() {
        return plans;
    }

    public void setPlans(List<PlansBean> plans) {
        this.plans = plans;
    }

    /** The plan dates of one year as month-day texts. */
    public static class PlansBean implements Serializable {

        /**
         * The year is text, not a number, so sorting or comparing years is left to callers.
         */
        private String year;
        private List<String> monthDayList;

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public List<String> getMonthDayList() {
            return monthDayList;
        }

        public void setMonthDayList(List<String> monthDayList) {
            this.monthDayList = monthDayList;
        }
    }
}
