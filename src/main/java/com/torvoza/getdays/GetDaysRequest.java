/*
 * Carries the year-month and type values that GetDaysService reads and sends as the days call's
 * arguments.
 */
package com.torvoza.getdays;

import com.renladex.BaseRequestModel;

/**
 * Nothing here checks or formats either value; they are sent exactly as set, including null.
 */
public class GetDaysRequest extends BaseRequestModel {
    private String yearMonth;
    private String type;

    public String getType() {
        return type;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }
}
