/*
 * Converts money between fen and yuan (hundredths and units) with BigDecimal, and styles a price
 * string so its integer part is larger than its decimals.
 */
package com.solsalor.common.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import java.math.BigDecimal;

public class MoneyUtils {
    /**
     * 单位分，转换成单位元
     * @param price 以分为单位的值
     * @return
     */
    public static String changeF2Y(double price) {
        // new BigDecimal(double) keeps the exact binary value. Division by 100 always terminates,
        // so divide without a scale cannot throw. For example, 1999 gives "19.99" and 5 gives
        // "0.05".
        BigDecimal f = new BigDecimal(price);
        BigDecimal y = f.divide(new BigDecimal(100));
        return y.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * 单位元，转换成单位分
     * @param price 以元为单位的值
     * @return
     */
    public static String changeY2F(double price) {
        BigDecimal y = new BigDecimal(price);
        // Rounding to whole cents hides the binary error, so 0.1 gives "10".
        BigDecimal y100 = y.multiply(new BigDecimal(100));
        return y100.setScale(0, BigDecimal.ROUND_HALF_UP).toString();
    }
    /**
     * 整数部分18sp，小数部分12sp
     * @param str
     * @return
     */
    public static SpannableString getFormatText(String str){
        // For "12.50" the dot is at index 2: "12" is set in 18dp, "50" in 12dp, and the dot keeps
        // the default size.
        int scaleIndex = -1;
        if(str.contains(".")){
            scaleIndex = str.indexOf(".");
        }

        SpannableString ss = new SpannableString(str);
        // A missing dot (-1) or a leading dot (0) leaves the text without spans.
        if (scaleIndex > 0) {
            ss.setSpan(new AbsoluteSizeSpan(18, true), 0,
                    scaleIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(12, true), scaleIndex + 1, str.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
