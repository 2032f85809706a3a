/*
 * The same null-or-zero-length test as StringValidator.isEmpty, but for any CharSequence; text
 * made only of spaces is not empty.
 */
package com.solsalor.yunque.view.time;

/**
 * Empty check for any text (String, Spannable, EditText content...).
 */
public class TextEmptyUtil {

    /** True for null or zero-length text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
