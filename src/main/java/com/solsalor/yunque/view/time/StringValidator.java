/*
 * Its one check treats only null and the zero-length string as empty; a string of spaces counts as
 * content.
 */
package com.solsalor.yunque.view.time;

/**
 * String checks used by the time picker and its callers.
 */
public class StringValidator {

    /** True for null or "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
