package com.solsalor.yunque.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则工具类
 */
public class RegularExpressionUtil {

    /**
     * 正则判断方法
     * @param expression 正则表达式
     * @param param 参数
     * @return Boolean
     */
    public static boolean Verification(String expression,String param) {
        // Compiles the pattern on every call; matches() needs the whole string to match, and a
        // null param throws.
        Pattern p = Pattern.compile(expression);
        Matcher m = p.matcher(param);
        return m.matches();
    }

    /**
     * 正则判断方法
     * @param expression 正则表达式
     * @param param 参数
     * @return Boolean
     */
    public  static boolean VerificationChar(String expression,String param) {
        return param.matches(expression);
    }

    /**
     * 汉字验证（仅校验长度）
     *
     * @param chinese 需要验证的字符
     * @param minLen  验证长度
     * @param maxLen 验证长度
     * @return true 字符串支持
     */
    public static boolean chineseCharactersVerify(String chinese, int minLen, int maxLen) {
        boolean result = false;
        // Despite the name, only the length is checked, with both bounds inclusive; the characters
        // themselves are not.
        if (chinese.length() >= minLen && chinese.length() <= maxLen) {
            result = true;
        }
        return result;
    }

    /**
     * 验证用户名长度是否合法
     *
     * @param userName 与用户名匹配的字符串
     * @param minLen 验证长度
     * @param maxLen 验证长度
     * @return true 匹配成功
     */
    public static boolean nameVerfication(String userName, int minLen, int maxLen) {
        boolean result = false;
        if (userName.length() >= minLen && userName.length() <= maxLen) {
            result = true;
        }
        return result;
    }

    /**
     * 密码验证
     *
     * @param password 待验证的密码
     * @param minLen 密码最小长度
     * @param maxLen 密码最大长度
     * @return true 密码书写规范
     */
    public static boolean passwordVerification(String password, int minLen, int maxLen) {
        // The lookaheads reject all-digit or all-letter strings, so at least one digit and one
        // letter are required. With 6 and 16, "abc123" passes and "123456" fails.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{"+minLen+","+maxLen+"}$";
        return VerificationChar(regex, password);
    }

}
