/*
 * Builds a new SimpleDateFormat in Locale.CHINA on each call, so no formatter is shared between
 * calls. The default time zone applies, and a null date or an invalid pattern throws.
 */
package com.solsalor.yunque.view.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates for display.
 */
public class TimeFormatUtil {

    /** The date in the given SimpleDateFormat pattern, e.g. "yyyy-MM-dd HH:mm". */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
