/*
 * MaterialCalendarView decorator that gives one day the ic_calendar_today drawable as its
 * selection background. The drawable is loaded once in the constructor. shouldDecorate matches
 * only the day stored by setSelectedDay, and while none is stored it matches nothing.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.solsalor.yunque.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Decorate the selected day with a drawable
 */
public class SelectedDayDecorator implements DayViewDecorator {

    private Context context;

    private final Drawable selectedDrawable;

    private CalendarDay selectedDay;

    /**
     * Decorate the selected day with a drawable
     *
     * @param context context
     */
    public SelectedDayDecorator(Context context) {
        this.context = context;
        selectedDrawable = context.getResources().getDrawable(R.drawable.ic_calendar_today);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setSelectionDrawable(selectedDrawable);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Calls equals on the incoming day, so a null selectedDay yields false.
        return day.equals(selectedDay);
    }

    public void setSelectedDay(CalendarDay day){
        this.selectedDay = day;
    }
}
