/*
 * Static helpers used across the app for text checks, date and duration formatting, number
 * display, masking of personal numbers, hex conversion, colon normalisation and pinyin initials.
 * No method keeps state between calls; the only static fields are the two lookup tables that
 * numTransferCharacter reads. Several groups build on one another: the duration formatters pad
 * through unitFormat, the masking methods delegate to hideSpecifiedPositionString, and formatColon
 * and removeLastColon go through removeLastChar and its regex builder. The hex methods pair
 * bytesToHexString with hexStringToBytes and charToByte. Date helpers create a new
 * SimpleDateFormat or Calendar on each call and use the default time zone and locale, so their
 * results depend on device settings.
 */
package com.solsalor.yunque.utils.common;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;

import com.netease.nim.uikit.R;
import com.solsalor.yunque.global.business.BusinessFactory;
import com.solsalor.yunque.view.time.StringValidator;
import com.solsalor.yunque.widget.regex.RegexUtil;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Description 字符串处理工具类
 */
public class StringUtil {

    /**
     * 判断字符串是否为空
     *
     * @param str 字符串
     * @return boolean 判断结果
     */
    public static boolean isEmpty(String str) {
        // The null check runs first so trim is never called on null, and trimming makes
        // whitespace-only text such as "   " count as empty.
        return (str == null || str.trim().length() == 0);
    }

    /**
     * 判断字符串是为非空
     *
     * @param str 字符串
     * @return 判断结果{@code boolean}
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /**
     * The string must be non-null because Pattern.matcher rejects null. The pattern is compiled on
     * every call, and matches() requires the whole string to fit, so "a12" fails.
     */
    public static boolean isDecimal(String string) {
        String reg = "[\\d]+(\\.[\\d]+)?";
        // Digits with an optional fractional part: "12" and "1.5" match, "1." and ".5" do not.
        return Pattern.compile(reg).matcher(string).matches();
    }

    /**
     * 判断数组是否为空
     *
     * @param array 待判断数组
     * @return boolean 判断结果
     */
    public static boolean isArrayEmpty(Object[] array) {
        return null == array || array.length == 0;
    }

    /**
     * 去掉字符串尾部的中英文冒号
     *
     * @param keyword 字符串关键字
     * @return 字符串
     */
    public static String removeLastColon(String keyword) {
        // Removes the whole trailing run of either colon, so "Name:：" becomes "Name" and text
        // without a trailing colon is returned unchanged.
        return removeLastChar(keyword, ':', '：');
    }

    /**
     * 格式化时间
     *
     * @param content 字符串时间
     * @return 格式化的时间
     */
    public static String formatDate(String content) {
        // Turns yyyy-MM-dd text into the same date with dots as separators. The parser is the
        // default lenient SimpleDateFormat in the default time zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outSF = new SimpleDateFormat("yyyy.MM.dd");
        Date parse = null;
        try {
            parse = sf.parse(content);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outSF.format(parse);
    }

    /**
     * 在字符串前补0，使长度为2的倍数
     *
     * @param str 字符串
     * @return 补齐后的字符串
     */
    public static String formatStringTo2TimesInFront(String str) {
        return formatStringTo_N_Times(2, str, false);
    }

    /**
     * 在字符串后补0，使长度为8的倍数
     *
     * @param str 字符串
     * @return 补齐后的字符串
     */
    public static String formatStringTo8Times(String str) {
        return formatStringTo_N_Times(8, str, true);
    }

    /**
     * 用0补齐字符串，使长度为times的倍数
     *
     * @param times           倍数
     * @param str             字符串
     * @param appendZeroAtEnd true 在末尾补0，false 在开头补0
     * @return 补齐后的字符串，str为null时返回空串
     */
    public static String formatStringTo_N_Times(int times, String str, boolean appendZeroAtEnd) {
        // Pads with enough zeros to reach the next multiple of times. For example, times 8 with
        // "abc" gives remainder 3 and zeroCount 5, so the result is "abc00000". Times 2 at the
        // front gives "0abc". A length that is already a multiple, including the empty string,
        // adds no zeros. times must be positive, because remainder by zero throws
        // ArithmeticException.
        StringBuilder builder = new StringBuilder();
        if (str != null) {
            // The order of the two appends decides the side of the padding: str goes in before the
            // zeros when padding at the end, and after them otherwise.
            if (appendZeroAtEnd) {
                builder.append(str);
            }
            int remainder = str.length() % times;
            if (remainder != 0) {
                int zeroCount = times - remainder;
                for (int i = 0; i < zeroCount; i++) {
                    builder.append("0");
                }
            }
            if (!appendZeroAtEnd) {
                builder.append(str);
            }
        }
        return builder.toString();
    }

    /**
     * 群名字，超过十五个字截取
     *
     * @param str 字符串关键字
     * @return 截取的字符串
     */
    public static String get15String(String str) {
        // Because isEmpty trims, whitespace-only names become "". Names of 15 chars or fewer keep
        // any surrounding spaces. The cut counts UTF-16 chars, so a character outside the BMP can
        // be split.
        if (isEmpty(str)) {
            return "";
        }
        if (str.length() > 15) {
            str = str.substring(0, 15);
        }
        return str;
    }

    /**
     * 设置手机号码中间加*号
     *
     * @param str 手机号字符串
     * @return 格式化的手机号
     */
    public static String setPhoneAsterisk(String str) {
        // Inputs of six chars or fewer return "" rather than the original. Indices 3 to 6
        // inclusive become stars, so "12345678901" gives "123****8901", and the length is kept.
        if (TextUtils.isEmpty(str) || str.length() <= 6) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        char a;
        for (int i = 0; i < str.length(); i++) {
            a = str.charAt(i);
            if (i >= 3 && i <= 6) {
                stringBuilder.append('*');
            } else {
                stringBuilder.append(a);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 格式化时间
     *
     * @param format 时间格式
     * @return 格式化的时间
     */
    public static String getCurrentTime(String format) {
        Date date = new Date();
        // The caller supplies the pattern. The default locale affects text fields such as month or
        // weekday names.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * 根据身份证获取性别
     *
     * @param id 身份证号码
     * @return 性别
     */
    public static String getGenderByIdCard(String id) {
        // Requires at least 17 chars with a digit at index 16, the 17th character. An odd digit
        // gives 男 and an even digit gives 女, and IDs of 15 chars or fewer give "-".
        String gender = "-";
        if (id.length() > 15) {
            int genderCode = Integer.parseInt(id.substring(16, 17));
            if ((genderCode % 2) != 0) {
                gender = "男";
            } else {
                gender = "女";
            }
        }
        return gender;
    }

    /**
     * 性别转性别码
     *
     * @param gender 性别
     * @return 性别码
     */
    public static int getSexType(String gender) {
        // Returns 1 for 男, 2 for 女, and 0 for anything else. Calling equals on the literal means a
        // null gender also yields 0 without an exception.
        int sex = 0;
        if ("男".equals(gender)) {
            sex = 1;
        } else if ("女".equals(gender)) {
            sex = 2;
        }
        return sex;
    }

    /**
     * 将 html 标签转换为相应的格式
     *
     * @param content 内容
     * @return html 格式
     */
    public static CharSequence getHighlightText(String content) {
        // Uses #333333 as the base text colour.
        return getHighlightText(content, "#333333");
    }

    /**
     * 将 html 标签转换为相应的格式
     *
     * @param content 内容
     * @return html 格式
     */
    public static CharSequence getHighlightText(String content, String color) {
        // {0} closes the base-colour font and opens the #FF9A4B highlight, and {1} switches back.
        // For example, "a{0}b{1}c" becomes base "a", highlighted "b", base "c" before
        // Html.fromHtml renders it. Empty content is returned as is, without markup.
        if (!StringValidator.isEmpty(content)) {
            content = "<font color='" + color + "'>" + content.replace("{0}", "</font><font color='#FF9A4B'>")
                    .replace("{1}", "</font><font color='" + color + "'>") + "</font>";
            return Html.fromHtml(content);
        } else {
            return content;
        }
    }

    /**
     * 判断时间是否在开始和结束时间区间内（包含端点）
     *
     * @param nowTime   比较的时间
     * @param beginTime 开始时间
     * @param endTime   结束时间
     * @return true 在此区间
     */

    public static boolean belongCalendar(Date nowTime, Date beginTime, Date endTime) {
        Calendar date = Calendar.getInstance();
        date.setTime(nowTime);

        Calendar begin = Calendar.getInstance();
        begin.setTime(beginTime);

        Calendar end = Calendar.getInstance();
        end.setTime(endTime);

        // && binds tighter than ||, so the result is true when the time lies strictly between the
        // two dates or equals either endpoint exactly to the millisecond.
        if (date.after(begin) && date.before(end) || nowTime.compareTo(beginTime) == 0 || nowTime.compareTo(endTime) == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 字符串转化为日期
     *
     * @param str  字符串
     * @param pati 时间格式
     * @return 日期
     * @throws ParseException
     */
    public static Date strFormatDate(String str, String pati) throws ParseException {
        // Unlike formatDate and getDate, this lets ParseException reach the caller instead of
        // printing it.
        SimpleDateFormat df = new SimpleDateFormat(pati);
        return df.parse(str);
    }

    /**
     * 按指定格式格式化日期
     *
     * @param date   日期
     * @param format 时间格式
     * @return 格式化的时间
     */
    public static String getTime(Date date, String format) {
        // A new formatter on each call, in the default locale and time zone.
        return new SimpleDateFormat(format).format(date);
    }


    /**
     * 返回指定年份的最后一天
     *
     * @param year 年份
     */
    public static Date getYearLast(int year) {
        // clear() resets every field, so setting YEAR leaves midnight on the first day of that
        // year. roll on DAY_OF_YEAR by -1 wraps within the same year instead of stepping into the
        // previous one, landing on day 365, or 366 in a leap year.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        Date currYearLast = calendar.getTime();

        return currYearLast;

    }

    /**
     * 返回指定年份的最后一天 yyyy-MM-dd
     *
     * @param year 年份
     */
    public static String getYearLastStr(int year) {
        // Same roll technique as getYearLast, then the result is printed as yyyy-MM-dd.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        calendar.roll(Calendar.DAY_OF_YEAR, -1);
        Date currYearLast = calendar.getTime();
        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");

        return dfs.format(currYearLast);

    }

    /**
     * 根据身份证号获取年龄
     *
     * @param id 身份证号码
     */
    public static int getAgeByIdCard(String id) {
        Calendar cal = Calendar.getInstance();
        // Chars 6 to 9 are read as the birth year. The age is a plain year difference that ignores
        // month and day, so a birth year ten below the current year gives 10 whether or not the
        // birthday has passed.
        String year = id.substring(6, 10);
        int iCurrYear = cal.get(Calendar.YEAR);//获取到当前的年
        int iAge = iCurrYear - Integer.valueOf(year);//获取到年龄，当前年减去身份证的年
        return iAge;
    }

    /**
     * 返回self在source中第count次出现的位置
     *
     * @param self   要查找的正则
     * @param source 源字符串
     * @param count  第n次
     */
    public static int getIndex(String self, String source, int count) {
        // self is compiled as a regex, so characters such as "." or "(" need escaping to be
        // matched literally. The loop stops at the count-th match, and m.start() gives its
        // position: for "a" in "banana" with count 2, matches are at 1 and 3, so the result is 3.
        Pattern pn = Pattern.compile(self);
        Matcher m = pn.matcher(source);
        int start = 0;
        while (m.find()) {
            start++;
            if (start == count) {
                break;
            }
        }
        int end = m.start();//获取字符串在字符串中出现的位置
        return end;
    }

    /**
     * 截取两个字符中间的内容
     *
     * @param str      源字符串
     * @param strStart 开始字符
     * @param strEnd   结束字符
     */
    public static String InterceptionStr(String str, String strStart, String strEnd) {

        /* 找出指定的2个字符在 该字符串里面的 位置 */
        if (str == null || str.length() < 1) {
            return str;
        }
        // Only the first occurrence of each marker is used. The +1 skips exactly one char, so
        // strStart is expected to be a single character. For example, "x[abc]y" with "[" and "]"
        // gives start 1 and end 5, and substring(2, 5) is "abc".
        int strStartIndex = str.indexOf(strStart);
        int strEndIndex = str.indexOf(strEnd);

        return str.substring(strStartIndex + 1, strEndIndex);

    }

    /*计算后返回百分比*/
    public static String accuracy(double num, double total, int scale) {
        // A zero num or total returns "0%" before dividing. With num 1, total 3 and scale 2, the
        // value 33.333… rounds HALF_UP to "33.33%". The default-locale NumberFormat also applies
        // grouping and locale separators.
        if (num == 0 || total == 0) {
            return "0%";
        } else {
            DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
            //可以设置精确几位小数
            df.setMaximumFractionDigits(scale);
            //模式 例如四舍五入
            df.setRoundingMode(RoundingMode.HALF_UP);
            double accuracy_num = num / total * 100;
            return df.format(accuracy_num) + "%";
        }
    }

    /*将数据四舍五入保留小数点后几位*/
    public static String keepNum(float num, int bf) {
        // The float is formatted with HALF_UP and no minimum fraction digits. For example, 1.25f
        // with bf 1 gives "1.3", where HALF_EVEN would give "1.2", and 2.5f with bf 2 gives "2.5",
        // not "2.50".
        DecimalFormat df = (DecimalFormat) NumberFormat.getInstance();
        //可以设置精确几位小数
        df.setMaximumFractionDigits(bf);
        //模式 例如四舍五入
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(num);
    }


    /**
     * 判断字符串形式的时间戳与另一时间戳是否同一天
     */

    public static boolean isSameDay(String l, long l1) {
        // Any parse failure, including null or non-numeric text, yields false instead of throwing.
        try {
            long l0 = Long.parseLong(l);
            return isSameDay(l0, l1);
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * l1 is epoch milliseconds, formatted in the default time zone.
     */
    public static String getTime(long l1, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date(l1);
        return sdf.format(date);
    }


    /**
     * Both strings must parse as epoch milliseconds; any failure yields false.
     */
    public static boolean isSameDay(String l, String l1) {
        try {
            long l0 = Long.parseLong(l);
            long l1widget = Long.parseLong(l1);
            return isSameDay(l0, l1widget);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Both values must be positive, otherwise the result is false, so 0 is not on the same day as
     * itself. Year, month and day are compared in the default time zone, so the same pair can
     * differ between devices.
     */
    public static boolean isSameDay(long l0, long l1) {
        boolean flag = false;
        if (l0 > 0 && l1 > 0) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(l1);
            Calendar cal1 = Calendar.getInstance();
            cal1.setTimeInMillis(l0);

            int year1 = cal.get(Calendar.YEAR);
            int year2 = cal1.get(Calendar.YEAR);
            int month1 = cal.get(Calendar.MONTH);
            int month2 = cal1.get(Calendar.MONTH);
            int day11 = cal.get(Calendar.DAY_OF_MONTH);
            int day1 = cal1.get(Calendar.DAY_OF_MONTH);
            if (year1 == year2 && month1 == month2 && day11 == day1) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * 根据秒数获取格式化时间
     *
     * @param time 秒数
     * @param sc   分隔符
     */
    public static String getVideoTime(int time, String sc) {
        // 3725 seconds with ":" gives m 62, then h 1 and m 2, so "1:02:05". The hour is not
        // padded. 125 gives "02:05", 45 gives "00:45", and zero or negative input gives "00:00".
        if (time <= 0) {
            return "00" + sc + "00";
        }
        int h = 0, m = time / 60;
        int s = time % 60;
        String timeStamp = "";
        if (m >= 60) {
            h = m / 60;
            m = m % 60;
            timeStamp = h + sc + unitFormat(m) + sc + unitFormat(s);
        } else if (m > 0) {
            timeStamp = unitFormat(m) + sc + unitFormat(s);
        } else {
            timeStamp = "00" + sc + unitFormat(time);
        }
        return timeStamp;
    }

    /**
     * 拼接字符串
     */
    public static String mergeMutableArgs(Object[] args) {
        // Treats the array as the varargs list with no separator, so the elements are simply
        // concatenated.
        return mergeMutableArgs(null, args);
    }

    /**
     * 连接字符串
     *
     * @param separator 分隔符
     * @param args      字符串参数
     * @return {@link String}
     */
    public static String mergeMutableArgs(String separator, Object... args) {
        // A null separator counts as empty and null elements become "". For example, ("-", "a",
        // null, 3) gives "a--3", and null or empty args give "".
        if (separator == null) {
            separator = "";
        }
        StringBuilder builder = new StringBuilder();
        Object obj;
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                obj = args[i] == null ? "" : args[i];
                if (i == 0) {
                    builder.append(obj + "");
                } else {
                    builder.append(separator + obj);
                }
            }
        }

        return builder.toString();
    }

    /**
     * 根据秒数获取格式化时间，格式：分'秒"
     *
     * @param time 秒数
     */
    public static String getVideoTime(int time) {
        // Seconds are not padded: 125 gives 2'5", 120 gives 2', and 0 gives 0". A negative time
        // leaves both m and s non-positive, so the result is "".
        if (time == 0) {
            return "0\"";
        }
        int m = time / 60;
        int s = time % 60;
        String timeStamp = "";
        if (m > 0) {
            timeStamp = s > 0 ? m + "'" + s + "\"" : m + "'";
        } else if (s > 0) {
            timeStamp = s + "\"";
        }
        return timeStamp;
    }

    /**
     * 音视频提醒富文本：设置文案和时间的字体大小与颜色
     *
     * @param context
     * @param content   音视频文案
     * @param time      时间
     * @param timeWidth 末尾留白宽度
     */
    public static Spannable getVideoPlayer(Context context, String content, String time, int timeWidth) {
        // The pieces are appended in display order at one shared text size. The final two-space
        // piece is the only one that passes timeWidth as its last argument.
        return SpannableBuilder.create(context)
                .append(content, R.dimen.text_text_size_20, com.tencent.qcloud.ugckit.R.color.cl_gray_666666, 0, 0)
                .append(time, R.dimen.text_text_size_20, R.color.cl_green, 0, 0)
                .append("  ", R.dimen.text_text_size_20, R.color.cl_green, 0, timeWidth)
                .build();
    }

    /**
     * 秒数转时分秒格式，小于0时返回0秒
     *
     * @param time 秒数字符串
     */
    public static String secToTime(String time) {
        // Integer.valueOf throws NumberFormatException for null or non-numeric text. 3725 gives
        // "1时02分05秒", 125 gives "02分05秒" and 5 gives "05秒". From 360000 seconds, where hours
        // exceed 99, the fixed cap "99时59分59秒" is returned.
        int seconds = Integer.valueOf(time);
        if (seconds <= 0) {
            return "0秒";
        }
        int h = 0, m = seconds / 60;
        int s = seconds % 60;
        String timeStamp = "";
        if (m >= 60) {
            h = m / 60;
            if (h > 99) {
                return "99时59分59秒";
            }
            m = m % 60;
            timeStamp = h + "时" + unitFormat(m) + "分" + unitFormat(seconds - h * 3600 - m * 60) + "秒";
        } else {
            if (m > 0) {
                timeStamp = unitFormat(m) + "分" + unitFormat(s) + "秒";
            } else {
                timeStamp = unitFormat(seconds) + "秒";
            }
        }
        return timeStamp;
    }

    /**
     * 如果时间大于60秒，转成时分秒格式
     *
     * @param time 秒数
     */
    public static String secToTime(int time) {
        // Same layout and 99-hour cap as the String overload, but non-positive input gives
        // "00分00秒" instead of "0秒".
        if (time <= 0) {
            return "00分00秒";
        }
        int h = 0, m = time / 60;
        int s = time % 60;
        String timeStamp = "";
        if (m >= 60) {
            h = m / 60;
            if (h > 99) {
                return "99时59分59秒";
            }
            m = m % 60;
            timeStamp = h + "时" + unitFormat(m) + "分" + unitFormat(time - h * 3600 - m * 60) + "秒";
        } else {
            if (m > 0) {
                timeStamp = unitFormat(m) + "分" + unitFormat(s) + "秒";
            } else {
                timeStamp = unitFormat(s) + "秒";
            }
        }
        return timeStamp;
    }

    /**
     * 中文数字及数位
     */
    private static String[] num = new String[]{"零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /**
     * Indexed by a digit's distance from the right: 0 is ones, 4 is 万, 5 to 7 repeat 十百千 within
     * the 万 group, and 8 is 亿. Input is therefore limited to non-negative numbers of up to nine
     * digits.
     */
    private static String[] unit = new String[]{"", "十", "百", "千", "万", "十", "百", "千", "亿"};

    /**
     * 数字转文字
     *
     * @param intInput 数字
     */
    public static String numTransferCharacter(int intInput) {

        // Each non-zero digit emits its numeral plus the unit for its power of ten, so in 1234 the
        // leading 1 takes unit[3] 千, giving "一千二百三十四". A trailing zero adds nothing, so 120 gives
        // "一百二十", 10 gives "一十", and 0 gives "".
        String si = String.valueOf(intInput);
        int ss = si.length();
        String[] sArr = new String[ss];
        for (int i = 0; i < ss; i++) {
            sArr[i] = String.valueOf(si.charAt(i));
        }
        String sd = "";
        for (int i = 0; i < ss; i++) {
            if (!sArr[i].equals("0")) {
                sd += num[Integer.parseInt(sArr[i])];
                sd += unit[ss - i - 1];
            } else {
                if (i == ss - 1) {
                    continue;
                }

                // For numbers of five or more digits, this adds "万" at a zero ten-thousands digit
                // when a digit of the 万 group (万 to 千万) is not zero, so 200000 gives "二十万".
                // A 9-digit number whose digits 1 to 4 are all zero is excluded, so "亿" is not
                // followed by a stray "万".
                if (!(ss == 9 && sArr[1].equals("0") && sArr[2].equals("0") && sArr[3].equals("0") && sArr[4].equals("0"))
                        && ss > 4 && i == ss - 5 && !si.substring(Math.max(0, ss - 8), ss - 4).matches("0*")) {
                    sd += unit[4];
                }
                // A zero followed by a non-zero digit adds "零", except at the ten-thousands
                // digit, so 105 gives "一百零五" and 10005 gives "一万零五".
                if (i != ss - 5 && !sArr[i + 1].equals("0")) {

                    sd += num[0];
                }
            }
        }
        return sd;
    }

    /**
     * 分钟数转时分格式
     *
     * @param time 分钟数
     */
    public static String timeFormat(int time) {
        // 45 gives "45分", 90 gives "1时30分" and 120 gives "2时". Values below 60, including
        // negatives, are printed as minutes directly.
        if (time < 60) {
            return "" + time + "分";
        }
        int m = time / 60;
        return time % 60 > 0 ? ("" + m + "时" + time % 60 + "分") : "" + m + "时";
    }

    /**
     * 秒数转分钟
     *
     * @param time 秒数
     */
    public static String secToMin(int time) {
        // Integer division truncates, so 119 gives "1分钟". Zero or negative input gives "0分钟".
        if (time <= 0) {
            time = 0;
        } else {
            time = time / 60;
        }
        return time + "分钟";
    }

    /**
     * 数字格式化,超过9999,以W为单位,保留一位小数
     *
     * @param number
     */
    public static String getNumFormat(int number) {
        // Above 9999, the value is divided by 10000 as a float and shown with one decimal: 12345
        // gives "1.2W". 9999 is returned as plain digits.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        return number > 9999 ? decimalFormat.format(number / 10000f) + "W" : String.valueOf(number);
    }

    /**
     * 数字格式化,超过100万,以万为单位,保留一位小数
     *
     * @param number
     */
    public static String getNumFormat1(int number) {
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        // Only values above 1,000,000 switch to 万: 1234567 gives "123.5万". Others are grouped, so
        // 54321 gives "54,321", with the grouping symbol taken from the default locale.
        return number > 1000000 ? decimalFormat.format(number / 10000f) + "万" : new DecimalFormat(",###").format(number);
    }

    /**
     * 小数部分为0时去掉小数点及其后内容
     *
     * @param number 数值
     */
    public static String getNumStr(double number) {
        // Double.toString output such as "3.0" ends in ".0", so it becomes "3", while "3.5" is
        // kept. Output in exponent form, such as "1.0E10", has more than "0" after the dot and is
        // returned unchanged.
        String str = String.valueOf(number);
        return "0".equals(str.substring(str.indexOf(".") + 1, str.length())) ? str.substring(0, str.indexOf(".")) : str;
    }

    /**
     * 数值转百分比显示,保留一到两位小数
     *
     * @param data
     */
    public static String getPercent(double data) {
        // The percent format multiplies by 100 and keeps one to two decimals: 0.5 gives "50.0%".
        // Grouping is off, so 12.5 gives "1250.0%" rather than a grouped number.
        NumberFormat percentInstance = NumberFormat.getPercentInstance(Locale.getDefault());
        percentInstance.setMinimumFractionDigits(1);
        percentInstance.setMaximumFractionDigits(2);
        //是否使用分组
        percentInstance.setGroupingUsed(false);

        return percentInstance.format(data);
    }

    /**
     * 0到9之间的数字补足两位
     *
     * @param time
     */
    public static String unitFormat(int time) {
        // Only 0 to 9 get a leading zero: 7 gives "07", while 10 and negatives such as -3 are
        // printed as they are.
        return time >= 0 && time < 10 ? "0" + Integer.toString(time) : "" + time;
    }

    /*超过长度,添加后缀*/
    public static String limitStr(String input, int maxLength, String includeStr) {
        // input must be non-null. The suffix is added after cutting, so ("abcdef", 4, "...") gives
        // "abcd...", which is longer than maxLength.
        String content = input;

        if (content.length() > 0 && content.length() > maxLength) {
            content = addSuffix(content.substring(0, maxLength), includeStr);
        }
        return content;
    }

    /*添加后缀字符串*/
    public static String addSuffix(String input, String suffix) {
        // A null suffix returns input unchanged, and a null input stays null.
        if (input != null && suffix != null) {
            return input + suffix;
        } else {
            return input;
        }
    }

    /**
     * 按“_”分割，取第5段作为pdf文件名
     *
     * @param docName
     */
    public static String getDocName(String docName) {
        // The fifth underscore-separated part plus ".pdf" is returned: "a_b_c_d_e_f" gives
        // "e.pdf". With fewer than five parts, the index error is caught and the original name is
        // returned. split drops trailing empty parts, so "a_b_c_d_" has only four.
        if (StringValidator.isEmpty(docName)) {
            return docName;
        }
        if (docName.contains("_")) {
            try {
                String[] strings = docName.split("_");
                return strings[4] + ".pdf";
            } catch (Exception e) {
            }
        }
        return docName;
    }

    /*根据传入时间调整格式和上一季或下一季日期*/
    public static String getDateStr(String date, boolean adddate, String period) {
        // period must be non-null. 周, 月, 季度 and 半年 form one chain and 年 is checked separately. Any
        // other period returns the parsed date reformatted as yyyy-MM-dd, and unparseable text
        // returns the original string. Adding months clamps the day, so day 31 moved into a 30-day
        // month becomes day 30.
        SimpleDateFormat sdf;
        String newDate = date;
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(date));
            if (period.equals("周")) {
                if (adddate)//下一周
                {
                    c.add(Calendar.WEEK_OF_YEAR, 1);
                } else//上一周
                {
                    c.add(Calendar.WEEK_OF_YEAR, -1);
                }
            } else if (period.equals("月")) {
                if (adddate)//下一月
                {
                    c.add(Calendar.MONTH, 1);
                } else//上一月
                {
                    c.add(Calendar.MONTH, -1);
                }
            } else if (period.equals("季度")) {
                if (adddate)//下一季度
                {
                    c.add(Calendar.MONTH, 3);
                } else//上一季度
                {
                    c.add(Calendar.MONTH, -3);
                }

            } else if (period.equals("半年")) {
                if (adddate)//下半年
                {
                    c.add(Calendar.MONTH, 6);
                } else//上半年
                {
                    c.add(Calendar.MONTH, -6);
                }

            }
            if (period.equals("年")) {
                if (adddate)//下一年
                {
                    c.add(Calendar.YEAR, 1);
                } else//上一年
                {
                    c.add(Calendar.YEAR, -1);
                }
            }
            newDate = sdf.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /*根据传入时间调整格式和上一季或下一季日期*/
    public static String getDateStr(String date, String period, int time) {
        // time may be negative to move backwards. Only 周, 月 and 年 shift the date; other periods
        // just reformat it, and a parse failure returns the input.
        SimpleDateFormat sdf;
        String newDate = date;
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(sdf.parse(date));
            if (period.equals("周")) {

                c.add(Calendar.WEEK_OF_YEAR, time);

            } else if (period.equals("月")) {
                c.add(Calendar.MONTH, time);
            }
            if (period.equals("年")) {
                c.add(Calendar.YEAR, time);
            }
            newDate = sdf.format(c.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /*获取时间*/
    public static Date getDate(String date) {
        // Returns null when parsing fails, because the exception is only printed.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date dt = null;
        try {
            dt = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt;
    }

    /**
     * 验证固定电话格式
     */
    public static boolean isTelephone(String number) {
        // Allows an optional area code of 0 plus two or three digits, then a seven- or eight-digit
        // number, with no separators. "01012345678" passes, but a form with a dash fails.
        String telNum = "^(0[0-9]{2,3})?([0-9]{7,8})$";
        return Pattern.compile(telNum, Pattern.CASE_INSENSITIVE).matcher(number).matches();
    }

    /**
     * 手机号验证
     */
    public static boolean isPhoneNumber(String phone) {
        // The number must be exactly 11 digits: one of the listed three-digit prefixes followed by
        // eight more digits.
        String regex = "^(13[0-9]|14[579]|15[0-3,5-9]|16[6]|17[0135678]|18[0-9]|19[89])\\d{8}$";
        return Pattern.compile(regex, Pattern.CASE_INSENSITIVE).matcher(phone).matches();
    }

    /*按utf-8编码转换成十六进制字符串*/
    public static String toHexString(String input) {
        // Each UTF-8 byte becomes two lowercase hex digits: "A" gives "41" and "é" gives "c3a9".
        // Empty input gives null, because bytesToHexString returns null for no bytes.
        byte[] str = new byte[0];
        try {
            str = input.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            str = input.getBytes();
        }

        return bytesToHexString(str);
    }

    /**
     * Looks the char up in uppercase hex digits, so callers uppercase first. A non-hex char gives
     * -1.
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * & 0xFF reads the byte as unsigned, so -1 becomes 255 and prints "ff" rather than a
     * sign-extended value. Single digits get a leading 0, so 10 gives "0a".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    //字符串经十六进制转换后得到字节数组
    public static byte[] stringToHexByte(String input) {

        // Encodes to hex and immediately decodes, so the result matches input.getBytes() in the
        // platform default charset. Empty input gives null.
        return hexStringToBytes(bytesToHexString(input.getBytes()));
    }

    /**
     * Uppercasing lets the lowercase output of bytesToHexString be parsed. Each pair of chars
     * forms one byte, high nibble first, so "c3a9" gives bytes 0xC3 and 0xA9, and an odd final
     * char is ignored.
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    //解析十六进制
    public static String hexStringToCommonString(String hex) {
        // Decodes the bytes as GBK. ASCII text round-trips through toHexString because UTF-8 and
        // GBK encode it identically.
        String result = "";
        byte[] srcBuffer = hexStringToBytes(hex);
        try {
            result = new String(srcBuffer, "gbk");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            result = new String(srcBuffer);
        }
        return result;
    }

    /*
     * 去掉字符串末尾连续出现的指定字符
     * @param chars 要去除的字符
     */
    public static String removeLastChar(String input, char... chars) {
        // Null input or no chars returns input unchanged. The chars go unescaped into a regex
        // character class, so they must not be class metacharacters such as ']', '^', '-' or '\'.
        if (input == null || chars == null || chars.length < 1) {
            return input;
        }
        return input.replaceAll(getMatchLastCharRegex(false, chars), "");
    }

    private static String getMatchLastCharRegex(boolean oncePresence, char... sy) {

        // Builds "[chars]$" for a single trailing char or "[chars]+$" for a whole trailing run.
        // removeLastChar passes false, so it uses the run form.
        return "[" + String.valueOf(sy) + "]" + (oncePresence ? "" : "+") + "$";
    }

    /*保留首尾指定位数，中间用*替代*/
    public static String getStarString(String str, int frontLen, int endLen) {
        // ("1234567890", 3, 4) gives "123***7890". Lengths out of range, or front plus end
        // reaching the whole string, return str unchanged.
        if (frontLen >= str.length() || frontLen < 0) {
            return str;
        }
        if (endLen >= str.length() || endLen < 0) {
            return str;
        }
        if (frontLen + endLen >= str.length()) {
            return str;
        }
        String starStr = "";
        for (int i = 0; i < (str.length() - frontLen - endLen); i++) {
            starStr = starStr + "*";
        }
        return str.substring(0, frontLen) + starStr + str.substring(str.length() - endLen, str.length());
    }

    /**
     * 去掉小数末尾多余的0和小数点，如3.150变成3.15;
     */
    public static String subZeroAndDot(String s) {
        // Empty or blank input gives "0". Zeros are stripped only when a dot appears after
        // position 0, so "3.150" becomes "3.15" and "3.000" becomes "3", while "100" keeps its
        // zeros. The lazy quantifier still removes the whole trailing run because of the $ anchor.
        if (isEmpty(s)) {
            return "0";
        }
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /*为空时返回"-"*/
    public static String getEmptyText(String txt) {
        // TextUtils.isEmpty does not trim, so "  " is returned as is, unlike isEmpty in this
        // class.
        return TextUtils.isEmpty(txt) ? "-" : txt;
    }

    /**
     * 将末尾冒号统一为中文冒号
     *
     * @param sy
     */
    public static String convertCnColon(CharSequence sy) {
        return formatColon(sy, true);
    }

    /**
     * 将末尾冒号统一为中文或英文冒号
     *
     * @param sy
     * @param isCN 是否是中文
     */
    public static String formatColon(CharSequence sy, boolean isCN) {
        // Strips any trailing run of either colon, then appends the chosen one, so "Name:" with
        // isCN true becomes "Name：". Blank input gives "".
        if (sy == null || sy.toString().trim().length() < 1) {
            return "";
        }
        return addSuffix(removeLastChar(
                sy.toString(), getColon(true), getColon(false)), String.valueOf(getColon(isCN)));

    }

    public static char getColon(boolean isCN) {
        // The colon is the first char of the matching string resource.
        String sy = isCN ? ValueUtil.getString(R.string.ia_cn_colon) : ValueUtil.getString(R.string.ia_colon);
        return sy.charAt(0);
    }

    /*保留前6位和后4位，中间用*隐藏*/
    public static String returnPre6AndAfter4(String cardNo) {
        if (ValueUtil.isStrEmpty(cardNo)) {
            return "";
        } else {
            // Needs at least six chars. Nine stars are used whatever the length, so
            // "1234567890123456" gives "123456*********3456".
            return cardNo.substring(0, 6) + "*********" + cardNo.substring(cardNo.length() - 4, cardNo.length());
        }
    }


    /*隐藏手机号第4至7位*/
    public static String hiddenPhoneNum(String cardno) {
        // Stars indices 3 to 6, since the end is exclusive, so an input shorter than seven chars
        // makes the helper throw IllegalStateException.
        return hideSpecifiedPositionString(cardno, 3, 7);
    }

    /**
     * 隐藏客服联系电话第4至7位
     *
     * @param cardno
     */
    public static String hiddenPhoneNumForClientService(String cardno) {
        // The length-8 guard keeps the helper from throwing; shorter or empty numbers are returned
        // unchanged.
        if (!ValueUtil.isStrEmpty(cardno) && cardno.length() >= 8) {
            return hideSpecifiedPositionString(cardno, 3, 7);
        } else {
            return cardno;

        }

    }

    /*隐藏姓名的倒数第二个字符*/
    public static String hiddenSpecialLetterOfNames(String name) {
        // Stars only the second-to-last char: "ABC" gives "A*C". Single chars, empty strings and
        // null are returned as they are.
        return !ValueUtil.isStrEmpty(name) ? name.length() >= 2 ? hideSpecifiedPositionString(name, name.length() - 2, name.length() - 1) : name : name;
    }

    /*隐藏证书号码*/
    public static String hiddenCertificateNum(String dateOfBirth) {
        if (!ValueUtil.isStrEmpty(dateOfBirth)) {
            if (dateOfBirth.length() >= 3) {
                // Keeps the first three and last three chars: a nine-char value gives "ABC***GHI",
                // and a six-char value has nothing hidden.
                return hideSpecifiedPositionString(dateOfBirth, 3, dateOfBirth.length() - 3);
            }
        }
        return dateOfBirth;
    }

    /*执业证号*/
    public static String hiddenLicenseNumber(String dateOfBirth) {
        if (!ValueUtil.isStrEmpty(dateOfBirth)) {
            if (dateOfBirth.length() >= 3) {
                // Same first-three and last-three masking as hiddenCertificateNum.
                return hideSpecifiedPositionString(dateOfBirth, 3, dateOfBirth.length() - 3);
            }
        }
        return dateOfBirth;
    }

    /*隐藏区间段*/
    public static String hideSpecifiedPositionString(String str, int start, int end) {
        // end is exclusive, and exactly end - start stars replace that range, so the length is
        // unchanged. Null or empty input is returned as is. start must not be negative, or
        // StringBuilder.replace throws.
        if (str == null || str.length() < 1) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        if (start <= end && end <= str.length()) {
            String s1 = "";
            StringBuilder sb1 = new StringBuilder();

            for (int i = 0; i < end - start; ++i) {
                sb1.append("*");
            }

            s1 = sb1.toString();
            sb.append(str);
            sb.replace(start, end, s1);
            return sb.toString();
        } else {
            throw new IllegalStateException("Start 不能大于 end, 或 end 不能大于 str.length() 字符串的长度");
        }

    }

    /*判断是否同时包含字母，数字*/
    public static boolean hasNumAndLetter(String s) {
        // Character.isLetter also accepts non-Latin letters, but the final regex restricts the
        // string to ASCII letters and digits. "abc123" is true, while "abc", "123" and "a1_" are
        // false, and an empty string is false.
        Pattern regEx = Pattern.compile("^[0-9a-zA-Z]+$");
        boolean flag = false;
        boolean isLetter = false;
        for (int i = 0; i < s.length() && !isLetter; i++) {
            if (Character.isLetter(s.charAt(i))) {
                isLetter = true;
            }
        }
        boolean isNum = false;
        for (int i = 0; i < s.length() && !isNum; i++) {
            if (Character.isDigit(s.charAt(i))) {
                isNum = true;
            }
        }

        if (isLetter && isNum && regEx.matcher(s).matches()) {
            flag = true;
        }
        return flag;
    }

    /**
     * 拼接URL地址
     *
     * @param imagePrefix 链接地址
     */
    public static String getFormatURLAddress(String imagePrefix) {
        //如果链接为空，则返回
        if (ValueUtil.isStrEmpty(imagePrefix)) {
            return null;
        }
        //如果不是合法的网址，则返回
        if (!RegexUtil.validateTwoDimensionMsg(imagePrefix)) {
            return null;
        }
        //如果没有http请求头，则加上http请求头
        if (!imagePrefix.startsWith("http")) {
            imagePrefix = "http://" + imagePrefix;
        }
        return imagePrefix;
    }

    /**
     * 判断Email是否正确
     *
     * @param email
     * @return boolean
     */
    public static boolean validateEmail(String email) {
        if (isEmpty(email)) {
            return false;
        }
        String regex = "\\w+([-+.]\\w+)*@([a-z0-9A-Z]+)([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        return Pattern.matches(regex, email);
    }

    /**
     * 判断手机
     *
     * @param mobile
     * @return boolean
     */
    public static boolean validateMobile(String mobile) {
        if (isEmpty(mobile)) {
            return false;
        }
        // Only length is checked: any non-blank string of 1 to 12 chars passes, digits or not,
        // with spaces counted.
        return (mobile.length() > 0 && mobile.length() <= 12) ? true : false;
    }

    /**
     *  -1 未识别 1 全部角色   2 不含建议角色  3 是建议的角色
     *  @param auth_rule
     */
    public static int validateUserRole(String auth_rule) {
        // The current user's rule is read from BusinessFactory. The substring check comes first,
        // so a user whose rule appears in auth_rule gets 3 even if it is R001. Otherwise R002 or
        // R003 gives 2, R001 gives 1, and anything else gives -1.
        if (TextUtils.isEmpty(auth_rule)) {
            return -1;
        } else {
            if (auth_rule.contains(BusinessFactory.getUserInstance().getAuthRule())) {
                //判断是否为可用建议的角色
                return 3;
            }else if ("R003".equals(BusinessFactory.getUserInstance().getAuthRule())
                    || "R002".equals(BusinessFactory.getUserInstance().getAuthRule())) {
                //判断是不是不包含单建议角色  不可用建议角色
                return 2;
            } else if ("R001".equals(BusinessFactory.getUserInstance().getAuthRule())) {
                //判断是不是全部角色
                return 1;
            } else {
                //未识别角色
                return -1;
            }
        }
    }
    /**
     * 身份证号长度是否不少于18位
     * @param idcard
     */
    public static boolean validatecard18(String idcard) {
        // Only the length is tested, so any string of 18 or more chars passes. idcard must be
        // non-null.
        boolean flag = false;
        if(idcard.length() >= 18){
            flag = true;
        }
        return flag;
    }

    /*获取认证类型*/
    public static String getAuthType(int authCode) {
        // Codes 1, 3, 4 and 5 are mapped; any other code, including 2, returns null, which callers
        // must handle.
        String authStr = null;
        switch (authCode) {
            case 1:
                authStr = "医生";
                break;
            case 3:
                authStr = "护士";
                break;
            case 4:
                authStr = "医学生";
                break;
            case 5:
                authStr = "医技人员";
                break;
            default:
                break;
        }
        return authStr;
    }

    /*获取认证类型*/
    public static String getAuthType1(int authCode) {
        // Like getAuthType but without code 4, which here returns null.
        String authStr = null;
        switch (authCode) {
            case 1:
                authStr = "医生";
                break;
            case 3:
                authStr = "护士";
                break;
            case 5:
                authStr = "医技人员";
                break;
            default:
                break;
        }
        return authStr;
    }

    /**
     * 获取首字符的汉语拼音首字母（大写），编码不大于128的字符原样返回
     */
    public static String getStartChar(String chines) {
        // Null or blank input gives a single space. Only the first char of the trimmed text is
        // used. A char above 128 is mapped by pinyin4j to the uppercase first letter of its first
        // reading, so polyphonic characters use that reading. A char of 128 or below is kept as it
        // is, so a lowercase 'a' stays lowercase. A char above 128 with no reading leaves pyStr
        // empty, which also returns a space.
        if (chines == null) {
            return " ";
        }
        // 过滤
        String trim = chines.trim();
        if (TextUtils.isEmpty(trim)) {
            return " ";
        }
        char[] chineseCharacterArray = trim.substring(0, 1).toCharArray();  // 取首字母
        //设置汉字拼音输出的格式
        HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
        defaultFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);

        String pyStr = "";
        for (int i = 0; i < chineseCharacterArray.length; i++) {
            if (chineseCharacterArray[i] > 128) {
                try {
                    //取出该汉字全部的拼音
                    String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(chineseCharacterArray[i], defaultFormat);
                    if (pinyins != null && pinyins.length > 0) {
                        pyStr += pinyins[0].charAt(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                pyStr += chineseCharacterArray[i];
            }
        }
        if (!TextUtils.isEmpty(pyStr)) {
            return pyStr;
        } else {
            return " ";
        }
    }

}
