/*
 * Static helpers for turning view text and raw strings into checked values: blank tests, trimming,
 * resource lookup, money and version comparison, and regex validation that reports its failure as
 * a toast. Most methods stand alone. chooseWhichArgument reads one process-wide mode that
 * setChooseWhichArgument writes, so a mode set by one caller stays in force for every later caller
 * until it is changed again. The validateSingle overloads chain: the View form reads and trims the
 * text, then hands it to the String form, which asks RegexUtil for an error message.
 */
package com.solsalor.yunque.utils.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.yunque.widget.regex.RegexModel;
import com.solsalor.yunque.widget.regex.RegexUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

public class ValueUtil {

    public interface ChooseArgument {
        public static final int FIRST = 0x10001;//选择前面一个
        public static final int SECOND = 0x10002;
        public static final int IF_FIRST_IS_NULL_CHOOSE_SECOND = 0x10003;//如果前面一个为空，选择第二个
        public static final int IF_SECOND_IS_NULL_CHOOSE_FIRST = 0x10004;
    }

    /**
     * Shared by every caller of chooseWhichArgument; an int that matches no ChooseArgument
     * constant falls through to the default branch and picks the first argument.
     */
    private static int whichArgument = ChooseArgument.FIRST;

    /**
     * A null view, or a view that is not a TextView (EditText included), gives "". Otherwise the
     * text is trimmed, so whitespace-only text also gives "".
     */
    public static String ViewText2Str(View view) {
        String result = "";
        if (view != null) {
            String text;
            if (view instanceof EditText) {
                text = ((EditText) view).getText().toString().trim();
            } else if (view instanceof TextView) {
                text = ((TextView) view).getText().toString().trim();
            } else {
                return result;
            }
            if (!TextUtils.isEmpty(text)) {
                result = text;
            }
        }
        return result;
    }

    /**
     * In the two IF_ modes a null or whitespace-only string counts as empty, because they test
     * with isStrNotEmpty. With IF_FIRST_IS_NULL_CHOOSE_SECOND, ("  ", "b") gives "b".
     */
    public static String chooseWhichArgument(String argOne, String argTwo) {
        switch (whichArgument) {
            case ChooseArgument.FIRST:
                return argOne;
            case ChooseArgument.SECOND: {
                return argTwo;
            }
            case ChooseArgument.IF_FIRST_IS_NULL_CHOOSE_SECOND: {
                if (isStrNotEmpty(argOne)) {
                    return argOne;
                } else {
                    return argTwo;
                }
            }
            case ChooseArgument.IF_SECOND_IS_NULL_CHOOSE_FIRST: {
                if (isStrNotEmpty(argTwo)) {
                    return argTwo;
                } else {
                    return argOne;
                }
            }
            default:
                return argOne;
        }
    }

    public static void setChooseWhichArgument(int which) {
        whichArgument = which;
    }

    /**
     * Cuts at the last ".apk" wherever it occurs, not only at the end: "app.apk.apk" gives
     * "app.apk" and "my.apk-v2" gives "my". Null, or a name without ".apk", is returned unchanged.
     */
    public static CharSequence cutFileNameWithOutAPK(String originFileName) {
        if (originFileName != null && originFileName.contains(".apk")) {
            return originFileName.subSequence(0, originFileName.lastIndexOf(".apk"));
        } else {
            return originFileName;
        }
    }

    public static boolean isGridImageUrlStrEmpty(String urlLastSymbol) {
        return isStrEmpty(urlLastSymbol) || urlLastSymbol.lastIndexOf("/") == urlLastSymbol.length() - 1;
    }

    /**
     * Trims before comparing, so a string of only spaces counts as empty.
     */
    public static boolean isStrEmpty(String value) {
        return value == null || "".equals(value.trim());
    }

    public static boolean isStrNotEmpty(String value) {
        return !isStrEmpty(value);
    }

    /**
     * Tests only for null; an empty string or an empty collection counts as not empty.
     */
    public static boolean isEmpty(Object value) {
        return value == null;
    }

    public static boolean isNotEmpty(Object value) {
        return value != null;
    }

    public static boolean isListEmpty(List<?> data) {
        if (data == null || data.size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isListNotEmpty(List<?> data) {
        return !isListEmpty(data);
    }

    /**
     * A string resource that resolves to blank text leaves the view unchanged instead of clearing
     * it.
     */
    public static void setText(Activity context, int viewId, int textResId) {
        String text = getString(textResId);
        if (isStrEmpty(text)) {
            return;
        }
        setText(context, viewId, text);
    }

    /**
     * A missing id, or a view that is not a TextView, is skipped without error.
     */
    public static void setText(Activity context, int viewId, String text) {
        View view = context.findViewById(viewId);
        if (view == null || !(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        textView.setText(text);
    }

    public static String trim(String str) {
        if (str != null) {
            return str.trim();
        } else {
            return "";
        }
    }

    public static String getString(int resId) {
        return YunqueApp.getApp().getString(resId);
    }

    /**
     * Only views that are currently shown are checked, and only text views can count as empty;
     * other view types are ignored. Each element must be non-null.
     */
    public static boolean isHasEmptyView(View... views) {
        for (View view : views) {
            if (view.isShown()) {
                if (view instanceof EditText) {
                    if (TextUtils.isEmpty(((EditText) view).getText().toString().trim())) {
                        return true;
                    }
                } else if (view instanceof TextView) {
                    if (TextUtils.isEmpty(((TextView) view).getText().toString().trim())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static String getUppercaseBalance(String blance) {
        return "壹佰元整";
    }

    /**
     * Returns the sign from BigDecimal.compareTo: ("10.5", "10") gives 1. An empty string counts
     * as "0", but null reaches Double.parseDouble and throws. Both values go through double first,
     * so "0.1" and "0.10" compare equal.
     */
    public static int mobilePayCompare(String balance, String payMoney) {
        if ("".equals(balance)) balance = "0";
        if ("".equals(payMoney)) payMoney = "0";
        BigDecimal bigBalance = new BigDecimal(Double.parseDouble(balance));
        BigDecimal bigPayMoney = new BigDecimal(Double.parseDouble(payMoney));
        return bigBalance.compareTo(bigPayMoney);
    }

    /**
     * Returns true only if currentVersion is strictly greater, comparing dot-separated parts as
     * integers, so "1.10" beats "1.9". Only currentVersion's parts are walked: if newVersion has
     * fewer parts its missing parts count as 0, and extra parts in newVersion are
     * ignored. Non-numeric parts throw NumberFormatException.
     */
    public static boolean apkVersionCompare(String currentVersion, String newVersion) {
        String str[] = currentVersion.split("\\.");
        String str1[] = newVersion.split("\\.");
        System.out.println("value1:" + str.length);
        for (int i = 0; i < str.length; i++) {
            // Trace for ("2.0.1", "2.0"): parts 0 and 1 are equal; at i=2 the missing new part
            // becomes 0, and 1 > 0 returns true.
            int other = i < str1.length ? Integer.parseInt(str1[i]) : 0;
            if (Integer.parseInt(str[i]) > other) {
                return true;
            } else if (Integer.parseInt(str[i]) < other) {
                return false;
            }
        }
        return false;
    }

    public static String bolean2String(boolean bolean) {
        // true gives "1" and false gives "0".
        return bolean ? "1" : "0";
    }

    /**
     * A hidden view passes without being validated. A null view, or a view that is not a TextView,
     * is validated as the empty string.
     */
    public static boolean validateSingle(int type, View mView, String msg) {
        String content = "";
        if (mView != null) {
            if (!mView.isShown()) {
                return true;
            }
            if (mView instanceof EditText) {
                content = ((EditText) mView).getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
            } else if (mView instanceof TextView) {
                content = ((TextView) mView).getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    content = "";
                }
            }
        }
        return validateSingle(type, content, msg);
    }

    /**
     * Any non-blank string returned by RegexUtil.validateSingle is taken as the failure message:
     * it is toasted and false is returned. A null or blank result means the content passed.
     */
    public static boolean validateSingle(int type, String content, String msg) {
        RegexModel regexModel;
        regexModel = new RegexModel(type, content, msg);
        String huis = RegexUtil.validateSingle(regexModel);
        if (!isStrNotEmpty(huis)) {
            return true;
        } else {
            CommonUtils.showToast(huis);
            return false;
        }
    }

    /**
     * Post-increment: the first call in a process returns 800000 and the next returns 800001. The
     * counter starts again from 800000 whenever the class is loaded in a new process.
     */
    public static int getOnlyNum() {
        return ONLY_NUM++;
    }

    private static int ONLY_NUM = 800000;

    public static String newUUID() {
        // Gives 32 hex characters, with the four hyphens of the standard UUID form removed.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
