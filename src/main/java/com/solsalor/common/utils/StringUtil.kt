/*
 * Stateless helpers that turn strings, numbers, dates and ID-card text into display text for the
 * UI. Everything lives in one object, so any method can be called directly with no setup and in
 * any order. The only shared state is two read-only tables of Chinese digit and place-unit
 * characters used by numTransferCharacter. Several duration formatters pad with the private
 * unitFormat. Most methods answer null or empty input with a fallback such as "", "-" or "0%"
 * rather than throwing.
 */
package com.solsalor.common.utils

import android.text.Html
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.regex.Pattern

object StringUtilKt {

    fun isEmpty(str: String?): Boolean {
        return str == null || str.isEmpty()
    }

    fun isEmptyStr(str: String?): Boolean {
        // The literal text "null" also counts as empty, which catches values that were stringified
        // from a null.
        return isEmpty(str) || str == "null"
    }

    fun isNotEmpty(str: String?): Boolean {
        return !isEmpty(str)
    }

    /**
     * 构建一个随机数字字符串
     * @param length 字符串长度
     * @return String
     */
    fun getRandomString(length: Int): String {
        // Only decimal digits are drawn, so the result can keep leading zeros; a length of zero or
        // less gives "".
        val str = "0123456789"
        val random = Random()
        val sb = StringBuilder()
        for (i in 0 until length) {
            val number = random.nextInt(str.length)
            sb.append(str[number])
        }
        return sb.toString()
    }

    /**
     * 将str某一段替换为星号
     * @param str 原始字符
     * @param frontLen 前面不需要加星的长度
     * @param endLen 后面不需要加星的长度
     * @return String 星号string
     */
    fun getStarString(str: String?, frontLen: Int, endLen: Int): String {
        if (str == null) {
            return ""
        }
        if (frontLen < 0 || endLen < 0) {
            return str
        }

        // When the kept parts cover the whole string there is nothing to mask. For example, length
        // 5 with 3 + 2 is returned unchanged.
        if (frontLen + endLen >= str.length) {
            return str
        }
        var starString = ""
        // For "13812345678" with frontLen 3 and endLen 4, starSize is 4 and the result is
        // "138****5678".
        val starSize = str.length - frontLen - endLen
        for (i in 0 until starSize) {
            starString = "$starString*"
        }
        return str.replaceRange(
            frontLen until str.length - endLen,
            starString
        )
    }

    /**
     * 高亮显示字符串中{0}与{1}之间的文字
     */
    @JvmOverloads
    fun getHighlightText(str: String?, color: String = "#333333"): CharSequence? {
        if (str.isNullOrEmpty()) {
            return str
        }
        // Text outside the markers uses the base color, {0} switches to the fixed highlight color
        // and {1} switches back. So "a{0}b{1}c" shows only b highlighted.
        return Html.fromHtml("<font color='$color'>${str.replace("{0}","</font><font color='#FF9A4B'>").replace("{1}","</font><font color='$color'>")}</font>")
    }

    /**
     * 获取默认文字
     */
    fun getEmptyText(str: String?): String? {
        return if (str.isNullOrEmpty()) {
            "-"
        } else {
            str
        }
    }

    /**
     * 格式化时间
     * @param date Date
     * @param pattern String 如 yyyy-MM-dd hh:mm
     * @return String
     */
    fun getTime(date: Date, pattern: String): String {
        // The pattern is applied with Locale.CHINA, so localized names such as months follow that
        // locale whatever the device setting.
        val dateFormat = SimpleDateFormat(pattern, Locale.CHINA)
        return dateFormat.format(date)
    }

    /**
     * 获取时间
     */
    fun getTime(millis: Long, formatStr: String): String {
        return getTime(Date(millis), formatStr)
    }

    /**
     * 获取滚动栏显示的时间
     */
    fun getVideoTime(millis: Int): String {
        if (millis == 0) {
            return "0\""
        }
        // The value is split by 60 into two units. 125 gives "2'5\"", 120 gives "2'", and a
        // negative value gives "".
        var s = millis
        var d = 0
        if (s >= 60) {
            d = s / 60
            s %= 60
        }
        return if (d > 0) {
            if (s > 0) {
                "$d'$s\""
            } else {
                "$d'"
            }
        } else {
            if (s > 0) {
                "$s\""
            } else {
                ""
            }
        }
    }

    fun getVideoTime(totalSecond: Int, sign: String): String {
        if (totalSecond <= 0) {
            return "00${sign}00"
        } else {
            var h: Int
            var m: Int
            var s: Int
            val sb: StringBuilder
            // The output has three parts once minutes reach 60. With ":" as sign, 3725 gives
            // "1:02:05", 65 gives "01:05" and 5 gives "00:05"; only the hour part is left
            // unpadded.
            val min = totalSecond / 60
            if (min >= 60) {
                h = min / 60
                m = min % 60
                s = totalSecond - (h * 3600) - (m * 60)
                sb = StringBuilder()
                sb.append("$h$sign")
                sb.append(unitFormat(m))
                sb.append("$sign")
                sb.append(unitFormat(s))
            } else {
                if (min > 0) {
                    m = totalSecond / 60
                    s = totalSecond % 60
                    sb = StringBuilder()
                    sb.append(unitFormat(m))
                    sb.append("$sign")
                    sb.append(unitFormat(s))
                } else {
                    sb = StringBuilder()
                    sb.append("00${sign}")
                    sb.append(unitFormat(totalSecond))
                }
            }
            return sb.toString()
        }
    }

    /**
     * 秒数转 "mm:ss" (under a minute just "ss", over an hour "h:mm:ss", capped at 99 hours)
     */
    fun secToTime2(second: Int): String {
        if (second <= 0) return "00:00"
        val minute = second / 60
        // Under a minute, only the padded seconds are returned, so 45 gives "45" and 5 gives "05".
        if (minute == 0) return unitFormat(second)
        if (minute < 60) return unitFormat(minute) + ":" + unitFormat(second % 60)
        val hour = minute / 60
        // The cap starts at 100 hours, that is 360000 seconds; 3725 seconds gives "1:02:05".
        if (hour > 99) return "99:59:59"
        return hour.toString() + ":" + unitFormat(minute % 60) + ":" + unitFormat(second % 60)
    }

    /**
     * 视频时常转文本
     */
    fun secToTime(totalSecond: Int): String {
        if (totalSecond <= 0) {
            return "00分00秒"
        } else {
            var h: Int
            var m: Int
            var s: Int
            val sb: StringBuilder
            val min = totalSecond / 60
            if (min >= 60) {
                h = min / 60
                // The hour branch falls through to the shared minute and second appends below, so
                // 3725 gives "1时02分05秒". Under an hour, 65 gives "01分05秒"; under a minute, the
                // early return gives "45秒".
                if (h > 99) {
                    return "99时59分59秒"
                }
                m = min % 60
                s = totalSecond - (h * 3600) - (m * 60)
                sb = StringBuilder()
                sb.append("${h}时")
            } else {
                if (min <= 0) {
                    return unitFormat(totalSecond) + "秒"
                }
                m = totalSecond / 60
                s = totalSecond % 60
                sb = StringBuilder()
            }
            sb.append(unitFormat(m))
            sb.append("分")
            sb.append(unitFormat(s))
            sb.append("秒")
            return sb.toString()
        }
    }

    /**
     * 秒转分钟
     */
    fun secToMin(totalSecond: Int): String {
        if (totalSecond <= 0) {
            return "0分钟"
        } else {
            // Integer division drops the leftover seconds, so 59 gives "0分钟" and 119 gives "1分钟".
            val min = totalSecond / 60
            return "${min}分钟"
        }
    }

    fun timeFormat(minutes: Int): String {
        // Negative input also takes this branch, for example "-5分". At 60 or more, 125 gives
        // "2时5分" and 120 gives "2时", with no zero padding.
        if (minutes < 60) {
            return "${minutes}分"
        } else {
            val hour = minutes / 60
            val min = minutes % 60
            if (min > 0) {
                return "${hour}时${min}分"
            } else {
                return "${hour}时"
            }
        }
    }

    private fun unitFormat(i: Int): String {
        var retStr: String = "00"
        // Only 0..9 gains a leading zero; 10 and above, and negatives, are printed as is.
        if (i in 0..9) {
            retStr = "0$i"
        } else {
            retStr = "" + i
        }
        return retStr
    }

    /**
     * 按百分比显示
     */
    fun accuracy(num: Double, total: Double, scale: Int): String {
        return if (num != 0.0 && total != 0.0) {
            // The format comes from the default locale, so grouping separators and the decimal
            // mark follow the device. With HALF_UP and scale 2, 1 of 3 gives "33.33%". A zero
            // numerator or total gives "0%" before any division.
            val df = NumberFormat.getInstance() as DecimalFormat
            df.maximumFractionDigits = scale
            df.roundingMode = RoundingMode.HALF_UP
            val accuracyNum = num / total * 100
            df.format(accuracyNum) + "%"
        } else {
            "0%"
        }
    }

    fun strFormatDate(ld: String, pattern: String): Date? {
        val format = SimpleDateFormat(pattern, Locale.CHINA)
        var date: Date? = null
        try {
            // A string that does not match the pattern is logged, and null is returned.
            date = format.parse(ld)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    fun getDate(dateStr: String): Date? {
        return strFormatDate(dateStr, "yyyy-MM-dd")
    }

    /**
     * 手机号验证
     * @param str
     * @return 验证通过返回true
     */
    fun validateMobile(str: String?): Boolean {
        str?.let {
            // Only the length is checked (1 to 12 characters), not the characters themselves.
            return str.length in 1..12
        }
        return false
    }

    /**
     * 获取字符串前15个字符
     */
    fun get15String(str: String?): String? {
        var tempStr = str
        // Null and empty both become "", and longer text is cut to its first 15 characters.
        if (str.isNullOrEmpty()) {
            tempStr = ""
        } else {
            if (str.length > 15) {
                tempStr = str.substring(0, 15)
            }
        }
        return tempStr
    }

    /**
     * 合并可变参数
     */
    fun mergeMutableArgs(separator: String?, vararg args: Any?): String {
        val tempSeparator = separator ?: ""
        val stringBuilder = StringBuilder()
        // The separator goes only between arguments, and null arguments become "". So (",", "a",
        // null, 3) gives "a,,3".
        args.forEachIndexed { index: Int, arg ->
            if (index != 0) {
                stringBuilder.append(tempSeparator)
            }
            stringBuilder.append(arg?.toString() ?: "")
        }
        return stringBuilder.toString()
    }

    /**
     * 数字保留位数
     */
    fun keepNum(num: Float, scale: Int): String {
        val df = NumberFormat.getInstance() as DecimalFormat
        df.maximumFractionDigits = scale
        // HALF_UP rounds exact halves up, so 1.5f with scale 0 gives "2". Grouping follows the
        // default locale, as in accuracy.
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(num.toDouble())
    }

    /**
     * 获取用户年龄
     */
    fun getAgeByIdCard(idCard: String?): Int {
        if (idCard != null) {
            val c = Calendar.getInstance()
            val currentYear = c.get(Calendar.YEAR)
            // Characters 7 to 10 of the card are read as the birth year, and the age is only the
            // difference of years, so it ignores whether the birthday has passed this year.
            val cardYear = idCard.substring(6, 10).toInt()
            return currentYear - cardYear
        }
        return 0
    }

    /**
     * 根据用户身份证号获取性别
     */
    fun getGenderByIdCard(idCard: String): String {
        return if (idCard.length >= 18) {
            val gendarNumber: String =
                idCard.substring(16, 17) //按照身份证算法。第17位数字表示性别奇数表示男性，偶数表示女性

            if (gendarNumber.toInt() % 2 != 0) {
                "男"
            } else {
                "女"
            }
        } else "-"
    }

    /**
     * 判断是否包含数字和字母
     */
    fun hasNumAndLetter(str: String?): Boolean {
        // Each flag stays true once set. The return@forEach only ends the current lambda call, so
        // the loop still visits every character.
        var isLetter = false
        var isNum = false

        if (str == null) {
            return false
        }

        // Character.isLetter also accepts non-ASCII letters, so the regex is what limits the
        // result to ASCII. "abc1" gives true, while "abc" and "字1" give false.
        val pattern = Pattern.compile("^[0-9a-zA-Z]+$")

        str.forEach {
            if (!isLetter) {
                isLetter = it.isLetter()
            }
            if (!isNum) {
                isNum = it.isDigit()
            }
            if (isLetter && isNum) {
                return@forEach
            }
        }

        return isLetter && isNum && pattern.matcher(str).matches()

    }

    private val num = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
    private val unit = arrayOf("", "十", "百", "千", "万", "十", "百", "千", "亿")
    /**
     * Each non-zero digit adds its character followed by the unit for its position. So 12 gives
     * "一十二", 105 gives "一百零五", and 0 gives "". The unit table covers place values up to 亿, which
     * is nine digits.
     */
    fun numTransferCharacter(number: Int): String {
        var result = ""
        val strArr: Array<String?> =
            number.toString().toCharArray().map { it.toString() }.toTypedArray()
        strArr.forEachIndexed { index, s ->
            if (s != "0") { // 当前为非0
                val digit: Int = (strArr.size - index - 1) // 判断变量所在单/十/百/千/万
                result = result + num[s?.toInt() ?: 0] + unit[digit]
            } else if (index != strArr.size - 1) {
                // Adds the 万 unit on a zero in the 万 position when a digit of the 万 group (万 to
                // 千万) is non-zero, so 200000 gives 二十万. Nine-digit numbers whose four digits
                // after the first are all zero are left out.
                if (!(strArr.size == 9 && strArr[1] == "0" && strArr[2] == "0" && strArr[3] == "0" && strArr[4] == "0")
                    && strArr.size > 4 && index == strArr.size - 5 && strArr.take(strArr.size - 4).takeLast(4).any { it != "0" }
                ) { // 补“万”的条件
                    result += unit[4]
                }
                // A zero followed by a non-zero digit gets a 零, except in the 万 position, so 105
                // gives 一百零五, 1050 gives 一千零五十 and 10005 gives 一万零五.
                if (index != strArr.size - 5 && strArr[index + 1] != "0") {
                    result += num[0]
                }
            }
        }
        return result
    }

    /**
     * 限制字符串长度
     */
    fun limitStr(str: String?, limitNum: Int, suffix: String?): String? {
        str?.let {
            return if (str.length > limitNum) {
                // The suffix comes after the cut, so ("abcdef", 3, "...") gives "abc..." and text
                // within the limit is returned without a suffix.
                addSuffix(str.substring(0, limitNum), suffix)
            } else {
                str
            }
        }
        return str
    }

    /**
     * 添加字符串后缀
     */
    fun addSuffix(str: String?, suffix: String?): String? {
        str?.let {
            if (suffix == null) {
                return str
            } else {
                return str + suffix
            }
        }
        return str
    }

    /**
     * 手机号中间四位替换为星号
     */
    fun setPhoneAsterisk(str: String?): String {
        str?.let {
            return if (str.length > 6) {
                // The range 3..6 covers four characters, so "13812345678" gives "138****5678".
                // Input of six characters or fewer gives "".
                str.replaceRange(3..6, "****")
            } else {
                ""
            }
        }
        return ""
    }

    /**
     * 获取当前时间
     */
    fun getCurrentTime(format: String): String {
        val date = Date()
        // Unlike getTime, this uses the device's default locale.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 获取文档名
     */
    fun getDocName(docName: String?): String? {
        if (docName == null) return docName
        if (docName.contains("_")) {
            try {
                val split = docName.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // The fifth underscore-separated part becomes the name, so "a_b_c_d_report_x"
                // gives "report.pdf". Fewer parts make the index throw, which is caught and
                // returns the name unchanged.
                return split[4] + ".pdf"
            } catch (e: Exception) {
                return docName
            }
        }
        return docName
    }

    fun getNumFormat(coins: Int): String {
        // 强制保留一位小数
        val decimalFormat = DecimalFormat("0.0")
        // Values above 9999 are shown in units of ten thousand with one decimal, so 12345 gives
        // "1.2W" and 10000 gives "1.0W".
        if (coins > 9999) {
            return decimalFormat.format(coins.toFloat() / 10000) + "W"
        } else {
            return coins.toString()
        }
    }

    fun getNumFormat1(coins: Int): String {
        // 强制保留一位小数
        val decimalFormat = DecimalFormat("0.0")
        // Above one million, 1234567 gives "123.5万". At or below it, the count is grouped by
        // thousands, so 1000000 gives "1,000,000".
        if (coins > 1000000) {
            return decimalFormat.format(coins.toFloat() / 10000) + "万"
        } else {
            return DecimalFormat(",###").format(coins).toString()
        }
    }
}
