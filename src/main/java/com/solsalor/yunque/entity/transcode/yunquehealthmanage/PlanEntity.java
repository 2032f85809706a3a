/*
 * Groups a list of date entries under a year label.
 */
package com.solsalor.yunque.entity.transcode.yunquehealthmanage;

import java.util.List;

/**
 * 大标题
 */
public class PlanEntity {
    private String dateYear;
    private List<DateEntity> dateList;

    /**
     * The list comes before the year string, and the list is kept by reference rather than copied.
     */
    public PlanEntity(List<DateEntity> dateList, String dateYear) {
        this.dateList = dateList;
        this.dateYear = dateYear;
    }

    public List<DateEntity> getDateList() {
        return dateList;
    }

    public String getDateYear() {
        return dateYear;
    }

    public void setDateList(List<DateEntity> dateList) {
        this.dateList = dateList;
    }

    public void setDateYear(String dateYear) {
        this.dateYear = dateYear;
    }
}
