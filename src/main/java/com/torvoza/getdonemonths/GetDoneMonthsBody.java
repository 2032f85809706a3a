package com.torvoza.getdonemonths;

import java.util.List;

/**
 * 已过期随访计划所在的月份
 */
public class GetDoneMonthsBody {
    private List<String> months;

    public List<String> getMonths() {
        return months;
    }

    public void setMonths(List<String> months) {
        this.months = months;
    }
}
