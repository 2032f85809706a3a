/*
 * Stateless helpers for turning raw values into display text: durations into clock-style or
 * Chinese-unit strings, counts into abbreviated figures, integers into Chinese numerals, dates to
 * and from text, and ID or phone text into masked or derived values. Each call builds its own
 * formatter, so members share nothing mutable; the num and unit arrays are only read, by
 * numTransferCharacter. The nullable-receiver isEmpty and isNotEmpty declared here are what other
 * members call on String? values, so null counts as empty throughout.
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

    private val hexArray = "0123456789ABCDEF".toCharArray()

    /**
     * 0~9的阿拉伯数字转中文汉字
     */
    private val num = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

    /**
     * 万元下面的单位
     */
    private val unit = arrayOf("", "十", "百", "千", "万", "十", "百", "千", "亿")

    /**
     * Uses the device's default locale, whereas getTime and strFormatDate fix Locale.CHINA.
     */
    fun getCurrentTime(format: String): String {
        val date = Date()
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 判断字符串是否为 null 或空字符串
     */
    fun String?.isEmpty(): Boolean {
        return this == null || this.length == 0
    }

    fun String?.isEmptyStr(): Boolean {
        // Also treats the four-letter text "null" as empty, as produced when a null is
        // concatenated into a string.
        return this.isEmpty() || this == "null"
    }

    /**
     * 判断字符串是否不为 null 或空字符串
     */
    fun String?.isNotEmpty(): Boolean {
        return !this.isEmpty()
    }

    /**
     * Null text stays null, and a null suffix returns the text unchanged.
     */
    fun addSuffix(text: String?, suffix: String?): String? {
        if (text != null && suffix != null) {
            return text + suffix
        }
        return text
    }

    /**
     * 当身份证时 截取15位
     */
    fun String?.get15String(): String {
        if (isEmpty()) return ""
        return if (orEmpty().length > 15) {
            this.orEmpty().substring(0, 15)
        } else this.orEmpty()
    }

    fun getAgeByIdCard(idCard: String?): Int {
        if (idCard == null) return 0
        val sysDate = Calendar.getInstance().get(Calendar.YEAR)
        // Characters 6 to 9 are read as the birth year, and age is the current year minus it,
        // ignoring month and day. For example, "1990" there gives the current year minus 1990.
        // Input shorter than ten characters or non-digits there throw.
        val age = Integer.parseInt(idCard.substring(6, 10))
        return sysDate - age
    }

    /**
     * 根据身份证计算性别
     */
    fun getGenderByIdCard(idCard: String): String {
        var sex = "-"
        if (idCard.length >= 18) {
            // The 17th character's parity decides: odd gives 男, even gives 女. Shorter input gives
            // "-", and a non-digit there throws.
            val sexStr = idCard.substring(16, 17)
            sex = if (Integer.parseInt(sexStr) % 2 != 0) {
                "男"
            } else {
                "女"
            }
        }
        return sex
    }

    /**
     * x:保留前面的位数
     * y:保留后面的位数
     * 其余位数以*替代
     */
    fun getStarString(str: String?, x: Int, y: Int): String {
        if (str == null)
            return ""
        // Returns the input unchanged unless at least one character would be starred, so
        // "13812345678" with x=3, y=4 gives "138****5678" (4 stars).
        if (x < 0 || y < 0 || x + y >= str.length) {
            return str
        }
        val starLen = str.length - x - y
        var stars = ""
        if (starLen > 0) {
            for (i in starLen downTo 1) {
                stars = stars + "*"
            }
        }
        return str.replaceRange(x until str.length - y, stars)
    }

    fun getEmptyText(txt: String?): String {
        return if (txt.isEmpty()) {
            "-"
        } else {
            txt.orEmpty()
        }
    }

    /**
     * 计算准确率
     *
     * @param count      准确数量
     * @param totalCount 答题总数量
     * @return 准确率
     */
    fun accuracy(count: Double, totalCount: Double, num: Int): String {
        // A zero on either side short-circuits to "0%". Otherwise the ratio is scaled to percent
        // and rounded half-up: 2 of 3 with num=1 gives "66.7%".
        if (count != 0.0 && totalCount != 0.0) {
            val nf = NumberFormat.getInstance() as DecimalFormat
            nf.maximumFractionDigits = num//设置保留小数位
            nf.setRoundingMode(RoundingMode.HALF_UP)//如果不需要四舍五入，可以使用RoundingMode.DOWN
            return nf.format(count / totalCount * 100) + "%"
        } else {
            return "0%"
        }
    }

    fun limitStr(str: String?, limit: Int, replace: String?): String? {
        // Longer text is cut to limit characters, then replace is appended, or nothing if it is
        // null.
        if (str == null || str.length <= limit) return str
        return addSuffix(str.substring(0, limit), replace)
    }

    fun strFormatDate(ld: String, pattern: String): Date? {
        val sdf = SimpleDateFormat(pattern, Locale.CHINA)
        var curDate: java.util.Date? = null
        try {
            // A parse failure prints the stack trace and leaves the result null.
            curDate = sdf.parse(ld)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return curDate
    }

    fun getDate(dateStr: String): Date? {
        return strFormatDate(dateStr, "yyyy-MM-dd")
    }

    fun getTime(date: Date, pattern: String): String {
        val sdf = SimpleDateFormat(pattern, Locale.CHINA)
        return sdf.format(date)
    }

    fun getTime(time: Long, formatStr: String): String {
        val date = Date(time)
        return getTime(date, formatStr)
    }

    /**
     * 时间戳转视频时间(00:00:00)
     *
     * @param second
     */
    fun getVideoTime(second: Int, sign: String): String {
        // Hours are not padded: 3725 seconds with ":" gives minute 62, hour 1, minuteL 2, secondL
        // 5, so "1:02:05"; 75 gives "01:15", and 45 gives "00:45".
        if (second <= 0) {
            return "00$sign" + "00"
        } else {
            val minute = second / 60
            if (minute < 60) {
                return if (minute > 0) {
                    val sec = second % 60
                    unitFormat(minute) + sign + unitFormat(sec)
                } else {
                    "00$sign" + unitFormat(second)
                }
            } else {
                val hour = minute / 60
                val minuteL = minute % 60
                val secondL = second - hour * 3600 - minuteL * 60
                return hour.toString() + sign + unitFormat(minuteL) + sign + unitFormat(secondL)
            }
        }
    }

    private fun unitFormat(i: Int): String {
        // Only 0 to 9 get a leading zero; negatives and two-digit values are left as they are.
        return if (i in 0..9) "0$i" else "$i"
    }

    fun getNumFormat(num: Int): String {
        val target: String
        val decimalFormat = DecimalFormat("0.0")
        // Values above 9999 are shown in units of ten thousand with one decimal: 12345 gives
        // "1.2W", 10000 gives "1.0W".
        target = if (num > 9999) {
            decimalFormat.format(num.toFloat() / 10000) + "W"
        } else {
            num.toString()
        }
        return target
    }

    /**
     * 保留任意位小数点
     */
    fun keepNum(num: Float, num2: Int): String {
        // Same rounding as accuracy but without the percent scaling: 2.345 with num2=2 gives
        // "2.35" by half-up; Float input may carry binary error first.
        val nf = NumberFormat.getInstance() as DecimalFormat
        nf.maximumFractionDigits = num2//设置保留小数位
        nf.setRoundingMode(RoundingMode.HALF_UP)//如果不需要四舍五入，可以使用RoundingMode.DOWN
        return nf.format(num.toDouble())
    }

    // 将时间戳转为时间
    fun getVideoTime(second: Int): String {
        var time = ""
        // Zero gives 0" and negative input falls through to an empty string.
        if (second == 0) {
            return "0\""
        }
        var minute = 0
        var second2 = second
        if (second >= 60) {
            minute = second2 / 60
            second2 %= 60
        }
        // Parts are unpadded and a zero part is dropped: 125 gives 2'5", 120 gives 2'.
        if (minute > 0) {
            time = if (second2 > 0) {
                "$minute'$second2\""
            } else {
                "$minute'"
            }
        } else if (second2 > 0) {
            time = "$second2\""
        }
        return time
    }

    fun secToTime(second: Int): String {
        var time: String
        when {
            second <= 0 -> {
                time = "00分00秒"
            }
            else -> {
                val minute = second / 60
                time = if (minute < 60) {
                    if (minute > 0) {
                        val second1 = second % 60
                        unitFormat(minute) + "分" + unitFormat(second1) + "秒"
                    } else {
                        unitFormat(second) + "秒"
                    }
                } else {
                    val hour = minute / 60
                    // At 100 hours or more (360000 seconds and up) the text is capped. Below that
                    // 3725 gives "1时02分05秒" and 7 gives "07秒".
                    if (hour > 99) return "99时59分59秒"
                    val minute1 = minute % 60
                    val second1 = second - hour * 3600 - minute1 * 60
                    hour.toString() + "时" + unitFormat(minute1) + "分" + unitFormat(second1) + "秒"
                }
            }
        }
        return time
    }

    // 将时间戳转为时间
    fun secToMin(second: Int): String {
        var time: String
        when {
            second <= 0 -> {
                time = "0分钟"
            }
            else -> {
                // Integer division floors to whole minutes, so 119 gives "1分钟".
                val minute = second / 60
                time = minute.toString() + "分钟"
            }
        }
        return time
    }

    fun secToTime2(second: Int): String {
        var time: String
        when {
            second <= 0 -> {
                time = "00:00"
            }
            else -> {
                val minute = second / 60
                time = if (minute < 60) {
                    if (minute > 0) {
                        val second1 = second % 60
                        unitFormat(minute) + ":" + unitFormat(second1)
                    } else {
                        // Under a minute only the padded seconds are shown, e.g. 7 gives "07" with
                        // no minute part.
                        unitFormat(second)
                    }
                } else {
                    val hour = minute / 60
                    if (hour > 99) return "99:59:59"
                    val minute1 = minute % 60
                    val second1 = second - hour * 3600 - minute1 * 60
                    hour.toString() + ":" + unitFormat(minute1) + ":" + unitFormat(second1)
                }
            }
        }
        return time
    }

    fun getNumFormat1(num: Int): String {
        val target: String
        val decimalFormat = DecimalFormat("0.0")
        // Above one million the count is shown in 万 with one decimal: 1234567 gives "123.5万";
        // otherwise it is grouped in threes, so 1000000 gives "1,000,000".
        target = if (num > 1000000) {
            decimalFormat.format(num.toFloat() / 10000) + "万"
        } else {
            DecimalFormat(",###").format(num.toLong())
        }
        return target
    }

    // 分钟数转为x时x分
    fun timeFormat(time: Int): String {
        var timeToShow = ""
        // Input is minutes; anything under 60, including zero and negatives, is shown as plain 分.
        // 125 gives "2时5分" and 120 gives "2时".
        if (time < 60) {
            timeToShow = time.toString() + "分"
        } else {
            val hour = time / 60
            val minnute = time % 60
            if (minnute > 0) {
                timeToShow = "$hour" + "时" + minnute + "分"
            } else {
                timeToShow = "$hour" + "时"
            }
        }
        return timeToShow
    }

    /**
     * Each non-zero digit becomes num[d] plus unit[places after it], so 120000 gives 一十二万. Input
     * must have at most nine digits and no sign: a tenth digit overruns unit and "-" fails toInt.
     * Zero yields an empty string, since its only digit is a trailing zero.
     */
    fun numTransferCharacter(numStr: Int): String {
        val str = numStr.toString()
        val len = str.length
        //将数字字符串中的每一个字符进行依次解析
        val index = Array(len) { "" }
        //创建一个len长度的全空字符串数组
        for (i in 0 until len) {
            index[i] = str[i].toString()
        }
        //将字符串按照每一位数封装到数字字符串数组中
        var numChar = ""
        //初始化转化为汉字后的字符串
        for (i in index.indices) {
            //控制转化的次数
            if (index[i] == "0") {
                //如果为零则无需转化为汉字，只要换为中文的零字
                if (i == len - 1) {
                    //当零为字符串中最后一位时，无需添加零字
                } else {
                    // Keeps 万 out when digits 2 to 5 of a nine-digit number are all zero, so
                    // 100000000 gives 一亿.
                    if (len == 9 && index[1] == "0" && index[2] == "0" && index[3] == "0" && index[4] == "0") {
                        //亿后面的四位均为零时不添加万
                    } else if (len > 4 && i == len - 5 && index.take(len - 4).takeLast(4).any { it != "0" }) {
                        numChar += unit[4]
                    }
                    // Adds 零 at an inner zero when the next digit is non-zero, except at the 万
                    // position, so 1005 gives 一千零五 and 10005 gives 一万零五.
                    if (i != len - 5 && index[i + 1] != "0") {
                        numChar += num[0]
                    }
                }
            } else {
                numChar += num[index[i].toInt()]
                //不为零则将其转为中文汉字
                numChar += unit[len - i - 1]
                //并在结果上在添加一个单位
            }
        }
        return numChar
    }

    /**
     * textView 整个字符高亮
     */
    fun getHighlightText(origin: String?): CharSequence? {
        return getHighlightText(origin, "#333333")
    }

    /**
     * textView 部分字符高亮
     */
    fun getHighlightText(origin: String?, color: String): CharSequence? {
        // Null or empty input is returned as is, without any markup.
        if (origin.isEmpty()) return origin
        // The whole text gets the base colour. {0} switches to #FF9A4B and {1} back to the base,
        // so "共{0}5{1}题" highlights only the 5.
        val s = StringBuilder().append("<font color='").append(color).append("'>").append(origin.orEmpty().replace("{0}", "</font><font color='#FF9A4B'>").replace("{1}", "</font><font color='$color'>")).append("</font>").toString()
        return Html.fromHtml(s)
    }

    /**
     * 正则表达式：验证是否包含数字和字母
     */
    fun hasNumAndLetter(str: String?): Boolean {
        var regex = false
        var letter = false
        var number = false
        var end = false
        if (str != null) {
            val re = "^[0-9a-zA-Z]+$"
            val pattern = Pattern.compile(re)
            // Character.isLetter and isDigit accept non-ASCII letters and digits, so the regex
            // match below is what limits input to ASCII; "abc123" passes, "abc" and "abc_1" fail.
            for (i in str.indices) {
                if (!letter)
                    letter = Character.isLetter(str[i])
                if (!number)
                    number = Character.isDigit(str[i])
                if (letter && number) {
                    break
                }
            }
            end = pattern.matcher(str).matches()
            if (letter && number && end) {
                regex = true
            }
        }
        return regex
    }

    /**
     * 获取随机数
     */
    fun getRandomString(length: Int): String {
        val str = "0123456789"
        val random = Random()
        val sb = StringBuilder()
        // Produces exactly length decimal digits; zero or negative length gives "".
        if (length > 0) {
            var i = 0
            do {
                i++
                val number = random.nextInt(10)
                sb.append(str[number])
            } while (i < length)
        }
        return sb.toString()
    }

    /**
     * 合并动态参数(可变参数)
     */
    fun mergeMutableArgs(split: String?, vararg args: Any?): String {
        val sp = split.orEmpty()//分隔符
        val result = StringBuilder()//结果
        for (i in args.indices) {
            if (i != 0) {
                result.append(sp)
            }
            // Null arguments become empty text but keep their separators: ("-", "a", null, 3)
            // gives "a--3", and a null split joins with nothing.
            result.append(if (args[i] == null) "" else args[i].toString())
        }
        return result.toString()
    }

    /**
     * 验证手机号
     */
    fun validateMobile(mobile: String?): Boolean {
        //长度须为1到12位
        if (mobile == null) {
            return false
        }
        val charSequence = mobile!!
        // Any non-null text of 1 to 12 characters passes; the characters themselves are not
        // checked.
        if (charSequence.isEmpty() || charSequence.length > 12) {
            return false
        }
        return true
    }

    /**
     * 需要隐藏的手机号码用星号替代：
     */
    fun setPhoneAsterisk(phone: String?): String {
        return if (phone != null) {
                if (phone.length > 6){
                    // The inclusive range 3..6 replaces four characters: "13812345678" becomes
                    // "138****5678". Text of six characters or fewer gives "".
                    phone.replaceRange(3..6, "****")
                }else{
                    ""
                }
        }else{
            ""
        }
    }

    fun getDocName(url: String?): String?{
        if (url == null) return null
        return if (url.contains("_")){
            try {
                val arr = url.split("_")
                // Trailing empty pieces, from a final underscore, are dropped before indexing. So
                // "a_b_c_d_name_" yields "name.pdf", and fewer than five pieces throws and falls
                // back to the url.
                val arr2 = arr.reversed().dropWhile { s -> s.isEmpty() }.reversed()
                arr2[4]+".pdf"
            }catch (e:Exception){
                url
            }
        }else{
            url
        }
    }


}
