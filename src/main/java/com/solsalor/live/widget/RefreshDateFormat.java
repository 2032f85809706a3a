/*
 * Formats the last-refresh time for the pull-to-refresh header. The output is a fixed Chinese
 * label, then either a today label or a zero-padded month-day, then a zero-padded 24-hour time.
 * The constructor overwrites three static text fields of ClassicsHeader, so the change applies to
 * every user of those fields, not just one header.
 */
package com.solsalor.live.widget;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RefreshDateFormat extends SimpleDateFormat {

    private Calendar calendar;

    public RefreshDateFormat(){
        ClassicsHeader.REFRESH_HEADER_PULLING = "下拉可以加载历史消息";
        ClassicsHeader.REFRESH_HEADER_RELEASE = "松开加载历史消息";
        ClassicsHeader.REFRESH_HEADER_REFRESHING = "正在加载...";
    }

    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition pos) {
        // The text is built in a fresh buffer and returned; toAppendTo and pos are not used.
        StringBuffer mStringBuffer = new StringBuffer();
        if (calendar == null){
            calendar = Calendar.getInstance();
        }
        // A single Calendar serves both dates, so today's year, month and day are read and saved
        // before setTime(date) overwrites them. The hour and minute below come from date.
        calendar.setTime(new Date());
        int year1 = calendar.get(Calendar.YEAR);
        int month1 = calendar.get(Calendar.MONTH)+1;
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH)+1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mStringBuffer.append("最后更新 :  ");
        // The year is compared but never printed. For example, 5 March at 9:07 on an earlier day,
        // even in another year, renders as 03-05 09:07, while the same time today renders the
        // today label followed by 09:07.
        if (year == year1 && month == month1 && day == day1){
            mStringBuffer.append("今天");
        }else {
            if (month < 10){
                mStringBuffer.append("0");
            }
            mStringBuffer.append(month);
            mStringBuffer.append("-");
            if (day < 10){
                mStringBuffer.append("0");
            }
            mStringBuffer.append(day);
        }
        mStringBuffer.append(" ");
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if (hour < 10){
            mStringBuffer.append("0");
        }
        mStringBuffer.append(hour);
        mStringBuffer.append(":");
        if (minute < 10){
            mStringBuffer.append("0");
        }
        mStringBuffer.append(minute);
        return mStringBuffer;
    }
}
