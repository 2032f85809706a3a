/*
 * Holds the days response payload as a list of day entries that reuses the day type from the
 * undone-months response.
 */
package com.torvoza.getdays;

import com.torvoza.getundonemonths.GetUnDoneMonthsBody;

import java.util.List;

public class GetDaysBody {
    public List<GetUnDoneMonthsBody.DaysBean> days;

    public List<GetUnDoneMonthsBody.DaysBean> getDays() {
        return days;
    }

    public void setDays(List<GetUnDoneMonthsBody.DaysBean> days) {
        this.days = days;
    }
}
