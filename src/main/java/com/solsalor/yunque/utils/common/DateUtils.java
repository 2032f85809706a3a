/*
 * Static date and time helpers, mostly for compact "yyyyMMdd" and "HHmmss" strings. They parse
 * these to Date, reformat them with separators or localized year/month/day suffixes, and shift
 * them by days, months or years. They also extract fields, compute ages and format durations.
 * Every method builds its own SimpleDateFormat or Calendar in the default locale and time zone, so
 * no state is shared between calls. Parse failures are mostly caught and become a null result.
 * Numeric months follow Calendar's zero-based numbering, and getMonth(String) converts the text's
 * 1-based month to that.
 */
package com.solsalor.yunque.utils.common;

import android.widget.TextView;

import com.solsalor.yunque.R;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * Both strings are parsed as yyyyMMdd; the result is true only when time1 is strictly later,
     * so the same day gives false.
     */
    public static boolean compareTime1After2(String time1, String time2) {
        boolean ret = true;
        Date d1 = str2Date(time1);
        Date d2 = str2Date(time2);
        ret = d1.after(d2);
        return ret;
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static String fomatDate(String date) {
        try {
            if (ValueUtil.isStrEmpty(date)) {
                return "";
            }
            // An 8-character yyyyMMdd becomes yyyy-MM-dd, and everything from the seventh
            // character on is kept as the day part. Input too short to cut throws, is caught, and
            // is returned unchanged.
            date = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, date.length());
            return date;
        } catch (Exception ex) {

        }
        return date;
    }

    public static String fomatTime(String time) {
        if (ValueUtil.isStrEmpty(time)) {
            return "";
        }
        // Needs at least six characters, and nothing here catches the exception for shorter input;
        // characters past the sixth are dropped.
        time = time.substring(0, 2) + ":" + time.substring(2, 4) + ":" + time.substring(4, 6);
        return time;
    }

    public static String formatDate(long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        return sdf.format(new Date(date));
    }

    public static String formatYMDHM(Timestamp time) {
        if (time != null) {
            // Formats only the date part as yyyyMMdd; a null timestamp gives "".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            return sdf.format(time);
        }
        return "";
    }

    /**
     * Parses with the source pattern and reformats with the target pattern; returns null when
     * parsing fails.
     */
    public static String formateDateAndTime(String strDate, String srcFormate, String dstFormate) {
        DateFormat srcDf = new SimpleDateFormat(srcFormate);
        Date date = null;
        String newDate = null;
        try {
            date = srcDf.parse(strDate);
            srcDf = new SimpleDateFormat(dstFormate);
            newDate = srcDf.format(date);
        } catch (ParseException exp) {
        }
        return newDate;
    }

    /**
     * Example: 3725000 ms gives 3725 s, which is 1 h, 2 min, 5 s, so "01:02:05". Under an hour,
     * 65000 ms gives "01:05". Hours are not wrapped at 24.
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Calendar.add carries across month and year ends, and a negative count moves backwards;
     * returns null when dateStr doesn't parse as yyyyMMdd.
     */
    public static String getAfterDateByDays(String dateStr, int days) {
        String format = "yyyyMMdd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        String newDate = null;
        try {
            date = sdf.parse(dateStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            c.add(Calendar.DAY_OF_MONTH, days);
            newDate = sdf.format(c.getTime());
        } catch (ParseException exp) {
        }
        return newDate;
    }

    /**
     * The Calendar uses the default time zone, so the fields read from it are local time.
     */
    private static Calendar getCalendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public static String getCurrDate() {
        Calendar c = Calendar.getInstance();
        String format = "yyyyMMdd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(c.getTime());
    }

    @SuppressWarnings("deprecation")
    public static int getCurrentAge(long birthDayMillis, String format) {

        Calendar c = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        // The millis are formatted with the given pattern and parsed back, which drops any
        // precision finer than the pattern before the fields are compared.
        String birthDay = formatDate(birthDayMillis, format);
        Date date = stringToDate(birthDay, format);
        if (c2.before(date)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = c.get(Calendar.YEAR);
        int monthNow = c.get(Calendar.MONTH);
        int dayOfMonthNow = c.get(Calendar.DAY_OF_MONTH);

        c2.setTime(date);
        int yearBirth = c2.get(Calendar.YEAR);
        int monthBirth = c2.get(Calendar.MONTH);
        int dayOfMonthBirth = c2.get(Calendar.DAY_OF_MONTH);

        // Age is the year difference, minus one when this year's birthday hasn't come yet. That
        // happens when the birth month is later, or is the same month with a later day. Example:
        // born month 5 day 20, today month 5 day 10 gives one less.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth)
                    age--;
            } else {
                age--;
            }

        }
        return age;
    }

    public static String getCurrentyyyyMMDDHHmmss() {
        String format = "yyyyMMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        return sdf.format(cal.getTime());
    }

    public static String getDateBefore(String dateStr, int days) {
        String format = "yyyyMMdd";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        String newDate = null;
        try {
            date = sdf.parse(dateStr);
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Depends on the lenient Calendar normalizing a zero or negative day into the previous
            // month. Example: 5 days back from the 3rd sets day -2, which resolves to three days
            // before the end of the previous month.
            c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) - days);
            newDate = sdf.format(c.getTime());
        } catch (ParseException exp) {
        }
        return newDate;
    }

    /**
     * Accepts only 8-character strings; empty input, another length or non-digit text gives -1.
     */
    private static int getDateFields(String date, int start, int end) {
        if (StringUtil.isEmpty(date) || date.length() != 8) {
            return -1;
        } else {
            try {
                return Integer.parseInt(date.substring(start, end));
            } catch (NumberFormatException exp) {
                return -1;
            }
        }
    }

    public static int getDay(String date) {
        return getDateFields(date, 6, 8);
    }

    /**
     * The string must match "yyyy-MM-dd HH:mm:ss". The period word is picked by hour: 6–7, 8–10,
     * 11–12 and 13–17 each get their own word, and every other hour, early morning included, gets
     * the evening word. Minutes are not zero-padded, so 9:05 is written as 9:5.
     */
    public static String getDayTime(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.setLength(0);
        calendar.setTime(stringToDate(dateStr, "yyyy-MM-dd HH:mm:ss"));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);//小时
        int minute = calendar.get(Calendar.MINUTE);//分钟
        if (hour >= 6 && hour < 8) {
            timeBuilder.append("早上");
        } else if (hour >= 8 && hour < 11) {
            timeBuilder.append("上午");
        } else if (hour >= 11 && hour < 13) {
            timeBuilder.append("中午");
        } else if (hour >= 13 && hour < 18) {
            timeBuilder.append("下午");
        } else {
            timeBuilder.append("晚上");
        }
        timeBuilder.append(hour + ":" + minute);
        return timeBuilder.toString();
    }

    public static String getDeltaToCurrDate(String deltaYearMonth, int yearSpan, int monthSpan) {

        Calendar inCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            // If parsing fails, the calendar keeps the current date and the shifts are applied to
            // that.
            inCalendar.setTime(sdf.parse(deltaYearMonth));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        inCalendar.add(Calendar.YEAR, yearSpan);
        inCalendar.add(Calendar.MONTH, monthSpan);


        // Forcing day 1 makes the result always the first day of the shifted month.
        inCalendar.set(Calendar.DAY_OF_MONTH, 1);
        return sdf.format(inCalendar.getTime());
    }

    public static Timestamp getLastMonthByTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.add clamps the day to the target month's length, so the 31st minus one month
        // can become the 30th or earlier.
        calendar.add(Calendar.MONTH, -1);
        return new Timestamp(calendar.getTimeInMillis());
    }

    public static int getMonth(String date) {
        // Turns the text's 1-based month into Calendar's 0-based value; invalid input gives -2
        // because -1 is shifted too.
        return getDateFields(date, 4, 6) - 1;
    }

    public static String getTime(Date date) {
        String str;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        str = format.format(date);
        return str;
    }

    /**
     * month is zero-based. Only year, month and day are set, so the time of day stays the current
     * moment's.
     */
    public static Timestamp getTimestamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        return new Timestamp(calendar.getTimeInMillis());
    }

    public static int getYear(String date) {
        return getDateFields(date, 0, 4);
    }

    public static ArrayList<String> getYearAndMonth(int size, int limit) {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        // On or before day "limit" of the month, the list starts at the previous month. Example:
        // size 3 and limit 5 on the 3rd give the previous month and the two before it, newest
        // first.
        if (day <= limit) {
            calendar.add(Calendar.MONTH, -1);
        }

        ArrayList<String> datas = new ArrayList<>();
        while (size > 0) {
            String mouth = new SimpleDateFormat("yyyyMM").format(calendar.getTime());
            datas.add(mouth);
            calendar.add(Calendar.MONTH, -1);
            size--;
        }

        return datas;
    }

    public static String longToDate(String format, Long millSec) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(millSec);
        return sdf.format(date);
    }

    /**
     * Example: 3725 s gives 62 min, so hours 1, minutes 2 and seconds 3725-3600-120 = 5, shown as
     * "01", "02", "05". Below one minute, seconds stay as given; each field under 10 gets a
     * leading zero.
     */
    public static void setTime(TextView hour, TextView min, TextView sec, int seconds) {
        int minutes = seconds / 60;
        int hours = 0;
        if (minutes < 60) {
            if (minutes > 0) {
                seconds = seconds % 60;
            }
        } else {
            //大于60分钟
            hours = minutes / 60;
            minutes = minutes % 60;
            seconds = seconds - hours * 3600 - minutes * 60;
        }
        if (hours >= 0 && hours < 10) {
            //不足两位数补0
            hour.setText("0" + hours);
        } else {
            hour.setText("" + hours);
        }
        if (minutes >= 0 && minutes < 10) {
            min.setText("0" + minutes);

        } else {
            min.setText("" + minutes);
        }
        if (seconds >= 0 && seconds < 10) {
            sec.setText("0" + seconds);

        } else {
            sec.setText("" + seconds);
        }
    }

    public static Date str2Date(String str) {
        String format = "yyyyMMdd";
        SimpleDateFormat bartDateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = bartDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when str doesn't parse as yyyyMMdd.
        return date;
    }

    public static String str2DateAndTime(String date) {
        if (!ValueUtil.isStrEmpty(date) && date.length() >= 8) {
            // Month and day go through parseInt, so leading zeros are dropped in the output;
            // non-digit characters throw NumberFormatException.
            int year = Integer.parseInt(date.substring(0, 4));
            int month = Integer.parseInt(date.substring(4, 6));
            int day = Integer.parseInt(date.substring(6, 8));
            String dateStr = year + ViewUtil.getStringByResID(R.string.year) + month + ViewUtil.getStringByResID(R.string.month) + day + ViewUtil.getStringByResID(R.string.day);
            int dateLen = date.length();
            // The time part is added only when the input reaches at least 14 characters
            // (yyyyMMddHHmmss).
            if (dateLen < 14) {
                return dateStr;
            }
            dateStr += (" " + date.substring(8, 10) + ":" + date.substring(10, 12) + ":" + date.substring(12, 14));
            return dateStr;
        } else {
            return date;
        }
    }

    public static String str2DateYMD(String date) {
        if (!ValueUtil.isStrEmpty(date) && date.length() == 8) {
            int year = Integer.parseInt(date.substring(0, 4));
            int month = Integer.parseInt(date.substring(4, 6));
            int day = Integer.parseInt(date.substring(6, 8));
            return year + ViewUtil.getStringByResID(R.string.year) + month + ViewUtil.getStringByResID(R.string.month) + day + ViewUtil.getStringByResID(R.string.day);
        } else {
            // Input other than exactly 8 characters gets a blank placeholder with the three
            // suffixes.
            return " " + ViewUtil.getStringByResID(R.string.year) + " " + ViewUtil.getStringByResID(R.string.month) + " " + ViewUtil.getStringByResID(R.string.day);
        }
    }

    public static String str2Time(String time) {
        if (ValueUtil.isStrEmpty(time)) {
            return time;
        }
        int timeLen = time.length();
        // Only a 4-character HHmm gets a colon; anything else is returned unchanged.
        if (4 != timeLen) {
            return time;
        }
        time = time.substring(0, 2) + ":" + time.substring(2, 4);
        return time;
    }

    public static long strToLong(String str, String format) {
        Date date = stringToDate(str, format);
        if (date == null) {
            // 0 stands for a string that failed to parse.
            return 0;
        } else {
            return dateToLong(date);
        }
    }

    public static Date stringToDate(String dateString, String pattern) {
        Date date = null;
        SimpleDateFormat df = new SimpleDateFormat(pattern);
        try {
            date = df.parse(dateString.toString());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static int getDay(long date) {
        return getDateFields(date, Calendar.DATE);
    }

    public static int getMonth(long date) {
        // Calendar.MONTH is zero-based, matching getMonth(String).
        return getDateFields(date, Calendar.MONTH);
    }

    public static int getYear(long date) {
        return getDateFields(date, Calendar.YEAR);
    }

    public static String formatDate(int year, int month, int day) {
        // The Calendar keeps the current time of day, but only yyyyMMdd is formatted, so that part
        // doesn't show.
        return formatDate(getCalendar(year, month, day).getTimeInMillis());
    }

    public static Calendar getCalendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        return c;
    }

    private static int getDateFields(long date, int field) {
        return getCalendar(date).get(field);
    }

    public static String fomatDate(String date, String separtor) {
        if (ValueUtil.isStrEmpty(date)) {
            return "";
        }
        // Unlike the one-argument version nothing is caught, so input shorter than six characters
        // throws.
        date = date.substring(0, 4) + separtor + date.substring(4, 6) + separtor + date.substring(6, date.length());
        return date;
    }

    public static String formatDate(long date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(date));
    }

    public static String getDeltaToCurrDate(String deltaYearMonth, int yearSpan, int monthSpan, int daySpan) {

        Calendar inCalendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            inCalendar.setTime(sdf.parse(deltaYearMonth));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        inCalendar.add(Calendar.YEAR, yearSpan);
        inCalendar.add(Calendar.MONTH, monthSpan);
        // Unlike the three-argument overload, this one adds a day offset as well and keeps the day
        // instead of resetting it to 1.
        inCalendar.add(Calendar.DAY_OF_MONTH, daySpan);
        return sdf.format(inCalendar.getTime());
    }

    @SuppressWarnings("deprecation")
    public static int getCurrentAge(String birthDay, String format) {

        Calendar c = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        // Same age rule as the millis overload, but the birthday string is parsed directly with
        // the given pattern.
        Date date = stringToDate(birthDay, format);
        if (c2.before(date)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = c.get(Calendar.YEAR);
        int monthNow = c.get(Calendar.MONTH);
        int dayOfMonthNow = c.get(Calendar.DAY_OF_MONTH);

        c2.setTime(date);
        int yearBirth = c2.get(Calendar.YEAR);
        int monthBirth = c2.get(Calendar.MONTH);
        int dayOfMonthBirth = c2.get(Calendar.DAY_OF_MONTH);

        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth)
                    age--;
            } else {
                age--;
            }

        }
        return age;
    }


}
