/*
 * Formats milliseconds as a clock-style duration string for the music player.
 */
package com.solsalor.yunque.utils.music;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers for the music player.
 */
public class SystemUtils {

    /** A duration in milliseconds in the given pattern, e.g. "mm:ss" gives 03:25. */
    public static String formatTime(String pattern, long milli) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // The GMT zone keeps the local offset out, so 205000 ms gives 03:25. Fields wrap: 65
        // minutes with "mm:ss" gives 05:00.
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return format.format(new Date(milli));
    }
}
