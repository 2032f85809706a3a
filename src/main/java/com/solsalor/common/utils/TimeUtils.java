/*
 * Small date and time helpers: converting minutes to an "HH:MM" string, and checking whether a
 * date falls within a range, both ends included.
 */
package com.solsalor.common.utils;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

	/**
	 * 将分钟转化为字符串时分
	 */
	public static String formatTime(int minutes){
		// Hours are not wrapped at a day: 125 gives "02:05" and 1500 gives "25:00".
		String time = "";
		int hour = minutes / 60;
		minutes = minutes % 60;
		if(hour<10){
			time += "0"+hour;
		}else{
			time += hour;
		}
		time += ":";
		if(minutes<10){
			time += "0"+minutes;
		}else{
			time += minutes;
		}
		return time;
	}


	public static boolean isEffectiveDate(Date nowTime, Date startTime, Date endTime) {
		// Calendar.after and before are strict, so exact matches on either bound are accepted here
		// first.
		if (nowTime.getTime() == startTime.getTime()
				|| nowTime.getTime() == endTime.getTime()) {
			return true;
		}

		Calendar date = Calendar.getInstance();
		date.setTime(nowTime);

		Calendar begin = Calendar.getInstance();
		begin.setTime(startTime);

		Calendar end = Calendar.getInstance();
		end.setTime(endTime);

		if (date.after(begin) && date.before(end)) {
			return true;
		} else {
			return false;
		}
	}
}
