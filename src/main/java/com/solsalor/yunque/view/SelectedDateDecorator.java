/*
 * A MaterialCalendarView decorator that paints at most one chosen day with the selected-date
 * background. The calendar asks shouldDecorate for each day and calls decorate for the days that
 * match.
 */
package com.solsalor.yunque.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.solsalor.yunque.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

public class SelectedDateDecorator implements DayViewDecorator {

    private final Drawable selectedDrawable;
    private Context context;
    private CalendarDay selectedDay;

    public SelectedDateDecorator(Context context) {
        this.context =context;
        selectedDrawable = this.context.getResources().getDrawable(R.drawable.bg_selected_date);
    }

    /**
     * A null day makes no day match, because equals(null) is false. The calendar only shows the
     * new choice after its decorators are applied again.
     */
    public void setSelectedDay(CalendarDay selectedDay) {
        this.selectedDay = selectedDay;
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(selectedDrawable);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // The day must be non-null, since equals is called on it.
        return day.equals(selectedDay);
    }


}
