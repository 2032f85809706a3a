/*
 * Formats the pull-to-refresh header's last-updated text. The constructor sets the header's
 * release and refreshing labels. format ignores any pattern and produces "最后更新 :  ", then 今天 or
 * MM-dd, then HH:mm.
 */
package com.solsalor.yunque.utils;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RefreshDateFormat extends SimpleDateFormat {

    private Calendar calendar;

    /**
     * These are static fields of ClassicsHeader, so creating any one instance changes the labels
     * for every such header.
     */
    public RefreshDateFormat(){
        //设置刷新头部的提示文字
        ClassicsHeader.REFRESH_HEADER_RELEASE = "松开立即刷新";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在刷新数据中";
    }

    @Override
    public StringBuffer format(@NonNull Date date,@NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
        // Writes into a new buffer and returns it. The given toAppendTo is left untouched and pos
        // is not updated.
        StringBuffer sb = new StringBuffer();

        if (calendar == null){
            calendar = Calendar.getInstance();
        }
        // Reads today's date first, then reuses the same calendar for the given date. As a result,
        // the hour and minute read further down belong to the given date, not to now.
        calendar.setTime(new Date());
        int year = calendar.get(Calendar.YEAR);
        // One is added because Calendar numbers months from 0, so March reads as 2 here and
        // becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.setTime(date);
        int lastYear = calendar.get(Calendar.YEAR);
        int lastMonth = calendar.get(Calendar.MONTH) + 1;
        int lastDay = calendar.get(Calendar.DAY_OF_MONTH);

        sb.append("最后更新 :  ");

        // A date of 5 March at 9:07 gives "03-05 09:07" on any other day and "今天 09:07" on that
        // same day.
        if (lastYear == year && lastMonth == month && lastDay == day){
            sb.append("今天");
        }else {
            if (lastMonth < 10) sb.append("0");
            sb.append(lastMonth);
            sb.append("-");
            if (lastDay < 10) sb.append("0");
            sb.append(lastDay);
        }
        sb.append(" ");
        int last_HOUR = calendar.get(Calendar.HOUR_OF_DAY);
        int last_MINUTE = calendar.get(Calendar.MINUTE);
        if (last_HOUR < 10) sb.append("0");
        sb.append(last_HOUR);
        sb.append(":");
        if (last_MINUTE < 10) sb.append("0");
        sb.append(last_MINUTE);
        return sb;
    }
}
