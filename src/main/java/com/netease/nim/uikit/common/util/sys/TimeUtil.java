/*
 * Formats message timestamps in the device's default time zone, choosing a coarser label the
 * further a time lies before today's local midnight.
 */
package com.netease.nim.uikit.common.util.sys;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Message times as the session lists show them.
 */
public class TimeUtil {

    public static String getDateTimeString(long milliseconds, String format) {
        // A new SimpleDateFormat per call keeps formatter state from being shared between threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(milliseconds));
    }

    /**
     * Today "HH:mm", yesterday "昨天 HH:mm", this week the weekday, this year "M月d日", else
     * "yyyy/M/d"; abbreviate drops the clock time from older dates.
     */
    public static String getTimeShowString(long milliseconds, boolean abbreviate) {
        // Zero or negative times, such as an unset timestamp, give an empty string.
        if (milliseconds <= 0) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(milliseconds);
        String clock = getDateTimeString(milliseconds, "HH:mm");
        Calendar today = (Calendar) now.clone();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long dayMs = 24L * 3600 * 1000;
        long start = today.getTimeInMillis();
        // Anything from midnight on, including future times, shows only the clock.
        if (milliseconds >= start) {
            return clock;
        }
        String date;
        if (milliseconds >= start - dayMs) {
            date = "昨天";
        } else if (milliseconds >= start - 6 * dayMs) {
            String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            // DAY_OF_WEEK runs from 1 for Sunday, hence the -1 into a Sunday-first table.
            date = week[then.get(Calendar.DAY_OF_WEEK) - 1];
        } else if (then.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            date = getDateTimeString(milliseconds, "M月d日");
        } else {
            date = getDateTimeString(milliseconds, "yyyy/M/d");
        }
        return abbreviate ? date : date + " " + clock;
    }
}
