/*
 * Parses the two bound texts once in the constructor. On show it opens a platform DatePickerDialog
 * whose first day and selectable range respect those bounds. A bound that is null or fails both
 * patterns becomes null and leaves that side open. The picked day goes to the ResultHandler,
 * formatted as year-month-day in Locale.CHINA.
 */
package com.solsalor.yunque.view.time;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date picker limited to [startDate, endDate] (texts "yyyy-MM-dd", optionally with a time); the
 * chosen date is handed back as "yyyy-MM-dd".
 */
public class TimeSelector {

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context context;
    private final ResultHandler handler;
    private final Date start;
    private final Date end;

    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate) {
        this(context, handler, startDate, endDate, false);
    }

    /** startAtBeginning: the picker opens on the start date instead of today. */
    public TimeSelector(Context context, ResultHandler handler, String startDate, String endDate, boolean startAtBeginning) {
        this.context = context;
        this.handler = handler;
        this.start = parse(startDate);
        this.end = parse(endDate);
        this.startAtBeginning = startAtBeginning;
    }

    private final boolean startAtBeginning;

    private static Date parse(String text) {
        if (text == null) {
            return null;
        }
        // The pattern with a time is tried first. parse reads from the start of the text and
        // ignores what follows, so the date-only pattern would also accept a text with a time, but
        // it would drop the time.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    public void show() {
        Calendar initial = Calendar.getInstance();
        // The picker opens on today. It moves to start when startAtBeginning is set or today is
        // earlier than start, then is pulled back to end if it lies after end; with today past
        // end, it opens on end.
        if (start != null && (startAtBeginning || initial.getTime().before(start))) {
            initial.setTime(start);
        }
        if (end != null && initial.getTime().after(end)) {
            initial.setTime(end);
        }
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar c = Calendar.getInstance();
            // DatePicker months count from 0 like Calendar's, so they pass through unchanged; the
            // current time of day kept in c is dropped by the date-only format.
            c.set(year, month, day);
            if (handler != null) {
                handler.handle(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()));
            }
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH));
        if (start != null) {
            dialog.getDatePicker().setMinDate(start.getTime());
        }
        if (end != null) {
            dialog.getDatePicker().setMaxDate(end.getTime());
        }
        dialog.show();
    }
}
