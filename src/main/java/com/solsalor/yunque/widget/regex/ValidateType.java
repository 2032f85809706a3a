package com.solsalor.yunque.widget.regex;

/**
 * Codes 0 to 20 index the pattern and tag lists in RegexUtil and must stay in that order.
 */
public interface ValidateType {
    // ========================== 特殊处理类型 =========================================
    int EMPTY_TYPE = -1000;        // 特殊类型，只为简单的判读是否为空
    // ========================== 类型说明 =========================================
    int PHONE_NUMBER_TYPE = 0;      // 手机号码类型

    int TELEPHONE_TYPE = 1;         // 固定电话类型
    int CARD_NUMBER_TYPE = 2;       // 银行卡类型
    int EMAIL_TYPE = 3;             // 邮箱类型
    int AGE_TYPE = 4;               // 年龄类型
    int USERNAME_TYPE = 5;          // 用户名类型
    int PWD_TYPE = 6;               // 密码类型

    int CREDIT_CARD_VALIDITY_TYPE = 7; // 信用卡有效期类型
    int MONEY_IS_NULL = 8;          // 金额
    int ACTIVATE_CODE = 9;          // 激活码
    int PERSONALIZED_INFO = 10;     // 个性化信息（动态口令验证使用）

    /**
     * Checked by the six-digit password rules instead of its pattern.
     */
    int SIMPLE_PWD_TYPE = 11; //简单密码
    /**
     * Content is trimmed and null treated as empty; failure returns only the model's tip.
     */
    int SMG_CONTENT_TYPE = 12; //短信正文,邮件主题
    int ACCOUNT = 13; //账号
    int USER_ID_CARD = 14; //用户身份证
    int OTHER_ID_CARD = 15; //其它证件号码

    int LOGIN_PWD_TYPE = 16; //登录密码类型
    int PAY_PHONE_NUMBER = 17; //支付手机号
    int PAY_PWD_TYPE = 18; //支付密码
    int SMART_CARD_PWD_TYPE = 19; //智能卡片支付密码设置
    int GET_PWD_TYPE = 20; //设置签约服务打印客户回单
}
