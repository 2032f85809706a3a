/*
 * Event wrapping one CalendarModel, given at construction and replaceable through the setter. It
 * holds the reference it was handed, so later changes to that model show through the event.
 */
package com.solsalor.yunque.eventbus;

import com.solsalor.yunque.entity.CalendarModel;

public class CalendarRefreshEvent {

    private CalendarModel calendarModel;

    public CalendarRefreshEvent(CalendarModel calendarModel){
        this.calendarModel = calendarModel;
    }

    public CalendarModel getCalendarModel() {
        return calendarModel;
    }


    public void setCalendarModel(CalendarModel calendarModel) {
        this.calendarModel = calendarModel;
    }
}
