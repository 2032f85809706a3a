/*
 * Validates ID card numbers by form, date and check character. isValidatedAllIdcard trims the
 * input, checks 15-digit numbers by their six-digit birth date with "19" in front, and sends every
 * other length to isValidate18Idcard. That method checks the pattern, the eight-digit birth date
 * and the weighted check character. Both paths share isDate.
 */
package com.solsalor.yunque.utils.validate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a mainland China resident ID card number: 15 digits (old form), or 17 digits plus a check
 * character (0-9 or X) computed with the GB 11643 weights; the birth date must be a real past date.
 */
public class IdcardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** Whether the number is a valid 15- or 18-character ID card number. */
    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) {
            return false;
        }
        idcard = idcard.trim();
        if (idcard.length() == 15) {
            // Characters 6 to 11 hold yyMMdd, so "19" is put in front to make the date checkable
            // with the eight-digit pattern.
            return idcard.matches("\\d{15}") && isDate("19" + idcard.substring(6, 12));
        }
        return isValidate18Idcard(idcard);
    }

    public boolean isValidate18Idcard(String idcard) {
        // Any length other than 18, and any letter other than a final X or x, fails this pattern.
        if (idcard == null || !idcard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        if (!isDate(idcard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idcard.charAt(i) - '0') * WEIGHTS[i];
        }
        // Example: a weighted sum of 189 gives 189 % 11 = 2, so the last character must be 'X'; a
        // lower-case x passes through toUpperCase.
        return Character.toUpperCase(idcard.charAt(17)) == CHECK_CODES[sum % 11];
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // With strict parsing, 19990230 is rejected rather than rolled over, and the before-now
        // test rejects future dates.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && date.before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
