/*
 * Stateless string helpers: pinyin first letters, fixed code-to-label mappings, a role check
 * against the current user's authRule, and a styled play-time label built with SpannableBuilder.
 * Only validateUserRole reads outside state, fetching the user instance at call time.
 */
package com.solsalor.yunque.utils.common

import android.content.Context
import android.text.Spannable
import com.netease.nim.uikit.R
import com.solsalor.common.utils.StringUtilKt
import com.solsalor.yunque.global.business.BusinessFactory
import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType

/**
 * 取字符串首字符: 汉字转为大写拼音首字母, 其他字符原样返回; 无结果时返回空格
 */
fun getStartChar(str: String?): String {
    if (str.isNullOrEmpty()) return " "

    var handleStr = str.trim()
    if (handleStr.isEmpty()) return " "

    // Only the first UTF-16 char is kept, so the loop below runs once; e.g. "  张三" trims to "张",
    // whose uppercase toneless pinyin ZHANG yields "Z".
    handleStr = handleStr.substring(0, 1)

    var result = ""
    val charArray = handleStr.toCharArray()

    val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
    }

    for (currChar in charArray) {
        // Codes up to 128 are appended unchanged, so "abc" gives "a" with case kept; higher codes
        // go to the pinyin lookup, and a lookup that throws leaves result empty, giving " ".
        if (currChar.toInt() > 128) {
            try {
                val array = PinyinHelper.toHanyuPinyinStringArray(currChar, format)
                if (array.isNotEmpty()) {
                    result += array[0][0]
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            result += currChar
        }
    }
    return if (result.isNotEmpty()) result else " "
}

/**
 * 获取性别属性
 * 1:男
 * 2:女
 */
fun StringUtilKt.getSexType(origin: String?): Int {
    // Any value other than exactly 男 or 女, null included, maps to 0.
    return when (origin) {
        "男" -> 1
        "女" -> 2
        else -> 0
    }
}


/**
 * 视频播放时间 - 总时间
 */
fun StringUtilKt.getVideoPlayer(mContext: Context, videoTime: String?, totalTime: String?, space: Int): Spannable {
    // Gray videoTime, then green totalTime, then a green two-space tail; space is passed only with
    // that tail segment.
    return SpannableBuilder.create(mContext)
            .append(videoTime, R.dimen.text_text_size_20, com.tencent.qcloud.ugckit.R.color.cl_gray_666666, 0, 0)
            .append(totalTime, R.dimen.text_text_size_20, R.color.cl_green, 0, 0)
            .append("  ", R.dimen.text_text_size_20, R.color.cl_green, 0, space)
            .build()
}

// 返回值 1:医生 2:用户 3:拥有模拟扮演的权限 -1:其他
fun StringUtilKt.validateUserRole(targetRole: String?): Int {
    if (targetRole == null || targetRole.isEmpty()) return -1

    // A substring check, so targetRole "R001,R002" with authRule "R002" returns 3 before the
    // per-role mapping is reached.
    return if (targetRole.contains(BusinessFactory.getUserInstance().authRule)) {
        //拥有模拟扮演的权限
        3
    } else {
        when (BusinessFactory.getUserInstance().authRule) {
            //用户
            "R002", "R003" -> {
                2
            }
            //医生
            "R001" -> {
                1
            }
            else -> -1
        }
    }
}

fun StringUtilKt.getAuthType(authCode: Int): String? {
    return when (authCode) {
        //医生
        1 -> "医生"
        //护士
        3 -> "护士"
        //医学生
        4 -> "医学生"
        //医技人员
        5 -> "医技人员"
        else -> null
    }
}

/**
 * Same as getAuthType except that code 4 also returns null.
 */
fun StringUtilKt.getAuthType1(authCode: Int): String? {
    return when (authCode) {
        //医生
        1 -> "医生"
        //护士
        3 -> "护士"
        //医技人员
        5 -> "医技人员"
        else -> null
    }
}
