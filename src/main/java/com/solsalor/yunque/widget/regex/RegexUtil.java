/*
 * Checks user input with regular expressions and digit rules. Two static lists are filled once
 * when the class loads and are indexed by ValidateType values; validateSingle dispatches on the
 * type and validateMany runs it over several models, stopping at the first failure. Other methods
 * each check one kind of value: ID numbers with a weighted check digit, phones, passwords with
 * weak-pattern rules, emails and payee fields. Each returns either a boolean or a message, where
 * null means the value passed. Every pattern check goes through validateValue, and the messages
 * are strings fetched from ValueUtil.getString by numeric id.
 */
package com.solsalor.yunque.widget.regex;

import com.solsalor.yunque.utils.common.StringUtil;
import com.solsalor.yunque.utils.common.ValueUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {
    /**
     * Position n holds the rule for type n, so any new type must be appended at the index equal to
     * its constant.
     */
    private static ArrayList<String> mRegexArray = new ArrayList<>();
    /**
     * Runs parallel to mRegexArray; validateSingle compares these labels to pick an error message.
     * Positions 10 and 12 hold null.
     */
    private static ArrayList<String> mTagInfoArray;

    static {
        mRegexArray.add("[0-9]{11}");  // 0:验证移动和联通号码
        mRegexArray.add("[0-9]{7,12}"); // 1：验证固定电话
        mRegexArray.add("[0-9]{16}");  // 2：验证银行卡号
        mRegexArray.add("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}"); // 3:验证email
        mRegexArray.add("([0-9]{1,2})");  // 4:验证年龄
        mRegexArray.add("[A-Z0-9a-z_\u4e00-\u9fa5]{6,16}");     // 5:验证用户名
        mRegexArray.add("[0-9]{6}");        // 6:验证密码
        mRegexArray.add("[0-9]{4}");   // 7:验证信用卡有效期
        // Accepts only positive amounts: "12" and "0.5" match, but "0" and "0.00" fail, because
        // each alternative needs a digit from 1 to 9.
        mRegexArray.add("^((\\d+\\.\\d*[1-9]\\d*)|(\\d*[1-9]\\d*\\.\\d+)|(\\d*[1-9]\\d*))$");  // 8:验证金额
        mRegexArray.add(".{6}"); // 9:激活码（6位）
        mRegexArray.add("[A-Z0-9a-z\u4e00-\u9fa5]{2,28}"); // 10:个性化信息（动态口令验证使用）
        mRegexArray.add("\\d{6}");  // 11:简单密码
        mRegexArray.add(".{0,24}"); // 12:短信正文, 邮件主题
        mRegexArray.add("[A-Z0-9a-z]{12,28}");  // 13:账号
        mRegexArray.add("\\d{15}|\\d{18}|\\d{17}+[A-Za-z]{1}");  // 14:用户身份证
        mRegexArray.add(".{1,30}"); // 15:其他证件号码
        mRegexArray.add("[0-9]{6,10}"); // 16:登录密码
        mRegexArray.add("[0-9]{11}"); // 17:支付的手机号
        mRegexArray.add("[0-9]{6}"); // 18:支付密码
        mRegexArray.add("[0-9]{6}"); // 19:智能卡片支付密码
        mRegexArray.add("[0-9]{6}"); // 20:设置签约服务打印客户回单获取密码
    }

    static {
        mTagInfoArray = new ArrayList<>();
        // The labels are fetched once, when the class loads.
        mTagInfoArray.add(ValueUtil.getString(2131821317));
        mTagInfoArray.add(ValueUtil.getString(2131821318));
        mTagInfoArray.add(ValueUtil.getString(2131821319));
        mTagInfoArray.add(ValueUtil.getString(2131821320));
        mTagInfoArray.add(ValueUtil.getString(2131821321));
        mTagInfoArray.add(ValueUtil.getString(2131821322));
        mTagInfoArray.add(ValueUtil.getString(2131821323));
        mTagInfoArray.add(ValueUtil.getString(2131821324));
        mTagInfoArray.add(ValueUtil.getString(2131821325));
        mTagInfoArray.add(ValueUtil.getString(2131821326));
        // This null keeps the later labels aligned, so the next label lands at index 11.
        mTagInfoArray.add(null);
        mTagInfoArray.add(ValueUtil.getString(2131821327));
        mTagInfoArray.add(null);
        mTagInfoArray.add(ValueUtil.getString(2131821328));
        mTagInfoArray.add(ValueUtil.getString(2131821329));
        mTagInfoArray.add(ValueUtil.getString(2131821330));
        mTagInfoArray.add(ValueUtil.getString(2131821331));
        mTagInfoArray.add(ValueUtil.getString(2131821332));
        mTagInfoArray.add(ValueUtil.getString(2131821333));
        mTagInfoArray.add(ValueUtil.getString(2131821334));
        mTagInfoArray.add(ValueUtil.getString(2131821335));
    }

    /**
     * cardNUm校验
     */
    public static boolean cheak15(String cardNum) {
        // Builds the full 18-digit form from a 15-digit number and checks it; a check value of
        // 88 is written as X so the result stays 18 characters.
        String full = getlastCardnumber(cardNum);
        return cheak18(full.length() == 19 ? full.substring(0, 17) + "X" : full);
    }

    /**
     * cardNUm校验
     */
    public static boolean cheak18(String cardNum) {
        // The expected check value is computed from the first 17 digits. The table value 88 is
        // mapped to 10 so that it equals an input ending in X or x, which is also turned into 10
        // below.
        int cardlast = getlastCardnumber(cardNum).equalsIgnoreCase("88") ? 10 : Integer.parseInt(getlastCardnumber(cardNum));
        String lastnuber = cardNum.substring(cardNum.length() - 1);
        if (lastnuber.equalsIgnoreCase("x")) {
            lastnuber = 10 + "";
        }
        int lastnum = Integer.parseInt(lastnuber);
        System.out.println("lastnum=" + cardlast + ",cardlast:" + lastnum);
        return lastnum == cardlast ? true : false;
    }

    /**
     * For an 18-character input, returns only the expected check value as text, with "88" standing
     * for X. For any other length, it inserts "19" after the first six characters, so 15 digits
     * become 17, and returns those with the check value appended: 18 characters, or 19 when the
     * value is 88.
     */
    public static String getlastCardnumber(String cardNumber) {
        /**
         * 最后一位数字的生成换算规则（前17位的加权系数）
         *          7       9       10     5     8    4      2       1    6    3   7     9    10   5   8    4   2
         *
         * */
        int[] coeffs = {0x7, 0x9, 0xa, 0x5, 0x8, 0x4, 0x2, 0x1, 0x6, 0x3, 0x7, 0x9, 0xa, 0x5, 0x8, 0x4, 0x2};
        // 按加权和对11取模得到的校验位，88 代表 X
        int[] lastnumber = {0x1, 0x0, 88, 0x9, 0x8, 0x7, 0x6, 0x5, 0x4, 0x3, 0x2};
        boolean iseighteen = true;
        if (cardNumber.length() != 18) {
            //15位的
            cardNumber = cardNumber.substring(0, 6) + "19" + cardNumber.substring(6, cardNumber.length());
            iseighteen =false;
        }
        int zm = 0;
        // Only the first 17 characters are read, and each must be a digit. The sum mod 11 picks
        // the check value: a sum of 22 gives 0, which gives 1; a sum of 13 gives 2, which gives
        // 88.
        for (int i = 0; i < 17; i++) {
            zm += Integer.parseInt(cardNumber.charAt(i)+"") * coeffs[i];
        }
        if (iseighteen) {
            return lastnumber[zm % 11] + "";
        }
        return cardNumber + lastnumber[zm % 11];
    }

    /**
     * 身份证的最后一位
     *
     * @param card
     */
    public static void regexCardNumber(String card) {
        // Only a value in the 15- or 18-character format reaches a checksum. Seventeen digits
        // followed by X or x is 18 long, so it goes to cheak18.
        Pattern p = Pattern.compile("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)");
        Matcher m = p.matcher(card);
        if (m.matches()) {
            if (card.length() == 18) {
                cheak18(card);
            } else if (card.length() == 15) {
                cheak15(card);
            }
        }
    }

    /**
     * 验证密码不能为简单数字
     *
     * @param tempString
     * @return
     */
    public static boolean validPasswordNotSimple(String tempString) {
        boolean flag = false;
        // Returns true only for exactly six characters that are neither 123456 nor 654321 and
        // contain at least two distinct characters. So "111111" gives false and "112233" gives
        // true; null or any other length also gives false.
        if (tempString != null && tempString.length() == 6) {
            if (tempString.equals("123456") || tempString.equals("654321")) {
                return false;
            }
            List list = new ArrayList();
            for (int i = 0; i < 6; i++) {
                if (!list.contains(tempString.substring(i, i + 1))) {
                    list.add(tempString.substring(i, i + 1));
                }
            }
            if (list.size() != 1) {
                return true;
            }
        }
        return flag;
    }

    /**
     * 验证验证码是否正确
     *
     * @param validate
     * @return
     */
    public static String validVerify(String validate) {
        String str = "";
        // Returns the message unless the value is exactly six letters, digits or underscores, and
        // returns null when it is.
        if (!validateValue(validate, "([\\w]{6})|([0-9a-zA-Z]{6})|([\\d]{6})")) {
            str = ValueUtil.getString(2131821348);
            return str;
        }
        return null;
    }

    /**
     * 验证身份证
     *
     * @param verifyICard
     * @return
     */
    public static boolean validVerifyICard(String verifyICard) {
        String regex = "(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x)$)";
        return validateValue(verifyICard, regex);
    }

    /**
     * 验证手机号码
     *
     * @param phoneNum
     * @return
     */
    public static boolean validVerifyPhone(String phoneNum) {
        // Needs eleven digits, a leading 1 and a second digit of 3, 4, 5, 7 or 8. For example,
        // "13812345678" passes.
        String regex = "(^1[34578][0-9]{9}$)";
        return validateValue(phoneNum, regex);
    }

    /**
     * 验证简单密码转账用
     */
    public static String validate6Pwd(String verify_6pwd){
        int len = verify_6pwd.length();
        if (verify_6pwd == null || "".equals(verify_6pwd.trim())) {
            return ValueUtil.getString(2131821343);
        } else if (len > 10 || len < 6) {
            return ValueUtil.getString(2131821337);
        } else {
            // A value with any non-digit character returns null here, which is the same result as
            // a passing password.
            if (!validateValue(verify_6pwd, "\\d{6,10}")) {
                return null;
            }
            char[] a = verify_6pwd.toCharArray();
            int[] b = new int[len];
            for (int i = 0; i < len; i++) {
                b[i] = Integer.parseInt("" + a[i]);
            }
            int sum = 0;
            // Counts the neighbours that rise by exactly one. Getting len - 1 hits means the whole
            // value is one ascending run; for example, "123456" scores 5 of 5.
            for (int i = 0; i < len - 1; i++) {
                if (b[i] == b[i + 1] - 1) {
                    sum = sum + 1;
                }
            }
            if (sum == len - 1) {
                return ValueUtil.getString(2131821345);//简单密码
            }
            sum = 0;
            // Does the same for falling runs: "9876543" scores 6 of 6.
            for (int i = 0; i < len - 1; i++) {
                if (b[i] == b[i + 1] + 1) {
                    sum = sum + 1;
                }
            }
            if (sum == len - 1) {
                return ValueUtil.getString(2131821345);//简单密码
            }

            sum = 0;
            // Catches values made of one repeated digit, such as "888888".
            for (int i = 0; i < len - 1; i++) {
                if (b[i] == b[i + 1]) {
                    sum = sum + 1;
                }
            }
            if (sum == len - 1) {
                return ValueUtil.getString(2131821346);//简单密码
            }

            // c keeps the first digit and d the first digit that differs from c; v becomes 1 when
            // a third distinct digit appears. With only two distinct digits, as in "121212", v
            // stays -1 and the value is weak; "123123" sets v and passes.
            int c = -1, d = -1, v = -1;
            for (int i = 0; i < len; i++) {
                int x = b[i];
                if (c < 0) {
                    c = x;
                }
                if (x != c) {
                    if (d < 0) {
                        d = x;
                    }
                    if (x != d) {
                        v = 1;
                        break;
                    }
                }
            }
            if (v == -1) {
                return ValueUtil.getString(2131821347);//强度弱
            }
        }

        // 密码符合强度要求 返回null
        return null;
    }

    /**
     * 验证多个实体的准确性，只要有一个不符合就返回其提示语
     *
     * @return 第一个不符合规则的提示语，都符合规则时返回null
     */
    public static String validateMany(List<RegexModel> models) {
        String tipInfo = null;

        if (models != null) {
            // A null or empty list returns null. Models after the first failing one are never
            // checked.
            Iterator iterator = models.iterator();
            while (iterator.hasNext()) {
                RegexModel model = (RegexModel) iterator.next();
                tipInfo = validateSingle(model);
                // 一旦有一个输入框不符合校验，那么立即返回提示语
                if (tipInfo!= null) {
                    break;
                }
            }
        }

        return tipInfo;
    }

    /**
     * 验证密码的准确性
     *
     * @param pwd
     * @return
     */
    public static String validatePwd(String pwd) {
        if (pwd == null || "".equals(pwd.trim())) {
            return ValueUtil.getString(2131821343);
        } else if (pwd.length() != 6) {
            return ValueUtil.getString(2131821339); //密码应为6位字符
        } else {
            // Applies the same rules as validate6Pwd with the length fixed at six, so a non-digit
            // value again returns null.
            if (!validateValue(pwd, "\\d{6}")) {
                return null;
            }
            char[] a = pwd.toCharArray();
            int[] b = new int[6];
            for (int i = 0; i < 6; i++) {
                b[i] = Integer.parseInt("" + a[i]);
            }
            int sum = 0;
            for (int i = 0; i < 5; i++) {
                if (b[i] == b[i + 1] - 1) {
                    sum = sum + 1;
                }
            }
            if (sum == 5) {
                return ValueUtil.getString(2131821345);//简单密码
            }
            sum = 0;
            for (int i = 0; i < 5; i++) {
                if (b[i] == b[i + 1] + 1) {
                    sum = sum + 1;
                }
            }
            if (sum == 5) {
                return ValueUtil.getString(2131821345);//简单密码
            }

            sum = 0;
            for (int i = 0; i < 5; i++) {
                if (b[i] == b[i + 1]) {
                    sum = sum + 1;
                }
            }
            if (sum == 5) {
                return ValueUtil.getString(2131821346);//简单密码
            }

            // The two-distinct-digit rule is the same as in validate6Pwd: "121212" is weak and
            // "123123" passes.
            int c = -1, d = -1, v = -1;
            for (int i = 0; i < 6; i++) {
                int x = b[i];
                if (c < 0) {
                    c = x;
                }
                if (x != c) {
                    if (d < 0) {
                        d = x;
                    }
                    if (x != d) {
                        v = 1;
                        break;
                    }
                }
            }
            if (v == -1) {
                return ValueUtil.getString(2131821347);//强度弱
            }
        }

        // 密码符合强度要求 返回null
        return null;
    }


    /**
     * 验证一个实体的准确性
     *
     * @return 不符合规则时返回提示语，符合规则时返回null
     */
    public static String validateSingle(RegexModel model) {
        String tipInfo = null;

        if (model != null) {
            // EMPTY_TYPE is -1000, so it must be handled before any list lookup.
            if (model.getValidateType() == ValidateType.EMPTY_TYPE) {
                // 只简单判断是否为空
                if (!StringUtil.isNotEmpty(model.getContent())) {
                    // 如果为空，跳出，返回错误，提示
                    tipInfo = model.getEmptyErrorTip();
                }
            } else if (model.getValidateType() == ValidateType.SIMPLE_PWD_TYPE) {   // 校验简单密码
                // 是否符合要求，符合要求返回null;不符合要求返回原因
                return validatePwd(model.getContent());
            } else if (model.getValidateType() == ValidateType.SMG_CONTENT_TYPE) {   // 短信正文的特殊处理
                // Index 12 is ".{0,24}". Null content is treated as empty, and empty passes.
                String regex = mRegexArray.get(model.getValidateType());
                String validStr = (model.getContent() == null ? "" : model.getContent()).trim();

                if (validateValue(validStr, regex)) {
                    // 验证成功
                    return tipInfo;
                }
                // Any failure, such as more than 24 characters, returns the model's own message,
                // which may be null.
                tipInfo = model.getEmptyErrorTip();
            } else {
                // Any other type reads both lists by its value, so values outside 0 to 20 make get
                // throw IndexOutOfBoundsException.
                String tagName = mTagInfoArray.get(model.getValidateType());
                String regex = mRegexArray.get(model.getValidateType());

                if (regex != null) {
                    // 去除收尾空格，防止空格无效输入来冒充有效输入
                    if (!validateValue(model.getContent().trim(), regex)) {
                        // The model's own message wins. Otherwise, the label is compared with the
                        // labels of types 0, 16, 17, 18, 20 and 8 to choose a specific message.
                        // Any other type gets a general message followed by its label.
                        if (model.getEmptyErrorTip() != null) {
                            tipInfo = model.getEmptyErrorTip();
                        } else if (ValueUtil.getString(2131821317).equals(tagName)) {
                            tipInfo = ValueUtil.getString(2131821336);
                        } else if (ValueUtil.getString(2131821331).equals(tagName)) {
                            tipInfo = ValueUtil.getString(2131821337);
                        } else if (ValueUtil.getString(2131821332).equals(tagName)) {
                            tipInfo = ValueUtil.getString(2131821338);
                        } else if (ValueUtil.getString(2131821333).equals(tagName)) {
                            tipInfo = ValueUtil.getString(2131821339);
                        } else if (ValueUtil.getString(2131821335).equals(tagName)) {
                            tipInfo = ValueUtil.getString(2131821340);
                        } else if (ValueUtil.getString(2131821325).equals(tagName)) {
                            tipInfo = ValueUtil.getString(2131821341);
                        } else {
                            tipInfo = ValueUtil.getString(2131821342) + tagName;
                        }
                    }
                }
            }
        }

        return tipInfo;
    }

    /**
     * 验证交警号码的准确性
     *
     * @param trafficFineNum
     * @return
     */
    public static boolean validateTrafficNum(String trafficFineNum) {
        // Accepts exactly 11 or exactly 16 letters or digits.
        String regex = "([0-9a-zA-Z]{11})|([0-9a-zA-Z]{16})";
        return validateValue(trafficFineNum, regex);
    }

    /**
     * 检查二维码代码
     */
    public static boolean validateTwoDimensionMsg(String url) {
        // Empty input is rejected before any matching.
        if (ValueUtil.isStrEmpty(url)) {
            return false;
        }
        // Entities are matched literally, so "&amp;" adds "&", "a", "m", "p" and ";" to the
        // allowed path characters.
        String str = "^(((ht|f)tp(s?))\\://)?(www.|[a-zA-Z].)[a-zA-Z0-9\\-\\.]+\\.(com|edu|gov|mil|net|org|biz|info|name|museum|us|ca|uk)(\\:[0-9]+)*(/($|[a-zA-Z0-9\\.\\,\\;\\?\\'\\\\+&amp;%\\$#\\=~_\\-]+))*$";
        return url.matches(str);
    }

    /**
     * 检查用户名
     *
     * @param userName
     * @return
     */
    public static String validateUserName(String userName) {
        // Only emptiness is checked, not format.
        return ValueUtil.isStrEmpty(userName) ? ValueUtil.getString(2131821344) : null;
    }

    /**
     * 验证的公共判断方法
     *
     * @param value
     * @param regex
     * @return
     */
    private static boolean validateValue(String value, String regex) {
        // The pattern is compiled on every call, and matches() needs the whole value to match, so
        // ^ and $ in the callers' patterns change nothing.
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(value);
        return m.matches();
    }

    /**
     * 验证水费缴费号
     *
     * @param waterFeeNum
     * @return
     */
    public static boolean validateWaterFeeNum(String waterFeeNum) {
        // Accepts "300" plus five digits, which is eight characters (for example "30012345"), or
        // eleven letters or digits.
        String regex = "(300\\d{5})|([0-9a-zA-Z]{11})";
        return validateValue(waterFeeNum, regex);
    }

    /**
     * 验证邮箱
     *
     * @param email
     * @return
     */
    public static boolean validerifyEmail(String email) {
        String regex = "(^[a-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]+[-a-z0-9]*[a-z0-9]+.){1,63}[a-z0-9]+$)";
        return validateValue(email, regex);
    }


    /**
     * 验证转账常用收款人姓名
     *
     * @param verify_4payee
     * @return
     */
    public static String validverify4Payee(String verify_4payee) {
        String str = "";
        // Accepts 2 to 58 letters, digits or underscores.
        if (!validateValue(verify_4payee, "([\\w]{2,58})|([0-9a-zA-Z]{2,58})|([\\d]{2,58})")) {
            str = ValueUtil.getString(2131821349);
            return str;
        }
        return null;
    }

    /**
     * 验证转账常用收款人账号
     *
     * @param verify_4payee_account
     * @return
     */
    public static String validverify4PayeeAccount(String verify_4payee_account) {
        String str = "";
        // Accepts 4 to 32 letters, digits or underscores; for example, "6222abcd" passes.
        if (!validateValue(verify_4payee_account, "([\\w]{4,32})|([0-9]{4,32})|([\\d]{4,32})")) {
            str = ValueUtil.getString(2131821350);
            return str;
        }
        return null;
    }

    /**
     * 验证转账常用收款人转账用途
     *
     * @param verify_4reason
     * @return
     */
    public static String validverify4Reason(String verify_4reason) {
        String str = "";
        // The range starts at zero, so an empty reason passes and returns null.
        if (!validateValue(verify_4reason, "([\\w]{0,200})|([0-9a-zA-Z]{0,200})|([\\d]{0,200})")) {
            str = ValueUtil.getString(2131821351);
            return str;
        }
        return null;
    }

    /**
     * 验证中文姓名
     * @param realName
     * @return
     */
    public static boolean validverifyRealName(String realName){
        // Accepts 2 to 32 characters, each from U+2E80 to U+FE4F, or '·', '.' or '|', since '|' is
        // literal inside brackets.
        String regex = "[\\u2E80-\\uFE4F|\u00b7|.]{2,32}";
        return validateValue(realName, regex);
    }
}
