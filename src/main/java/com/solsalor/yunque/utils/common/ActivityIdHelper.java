/*
 * Builds string ids for activities by joining a class name and a flattened dump of a Bundle's keys
 * and values with "-". getActClassByActId reads the class back from the part before the first "-".
 * The class also makes a timestamped id from an activity's simple class name, and hands out page
 * ids from a static counter that counts down from zero.
 */
package com.solsalor.yunque.utils.common;

import android.app.Activity;
import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ActivityIdHelper {

    private static int mPageId;
    private static String IdSplit = "-";

    /**
     * Appends each key directly followed by its value, with no separator, in keySet iteration
     * order; a null bundle yields an empty string.
     */
    public static String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                sb.append(key);
                sb.append(bundle.get(key));
            }
        }
        return sb.toString();
    }

    public static String computeId(Class<?> activityClazz, Bundle extras) {
        String className = activityClazz.getName();
        String infoStr = bundleToString(extras);
        return className + IdSplit + infoStr;
    }

    public static String computeId(String className, Bundle extras) {
        String infoStr = bundleToString(extras);
        return className + IdSplit + infoStr;
    }

    public static Class<?> getActClassByActId(String actId) {
        Class<?> actClass = null;
        try {
            // Keeps only the text before the first "-", so this works only for class names without
            // "-"; returns null when the class can't be loaded.
            actClass = Class.forName(actId.split(IdSplit)[0]);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return actClass;
    }

    public static String generateActivityId(Activity activity) {
        if (activity == null) {
            return null;
        }
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault());
        String date = sDateFormat.format(Calendar.getInstance().getTime());
        // The id is the simple class name, "-", then a 17-digit local timestamp down to
        // milliseconds.
        return activity.getClass().getSimpleName() + "-" + date;
    }

    public static int generatePageId() {
        // Counter starts at 0, so the first call returns -1, then -2, and so on.
        return --mPageId;
    }
}
