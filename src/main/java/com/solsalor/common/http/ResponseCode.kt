/*
 * Holds the result codes the app compares against: mostly strings matched to the code of server
 * responses, plus a few Int values. BaseObserver uses several of them to decide which error codes
 * bypass its toast.
 */
package com.solsalor.common.http

/**
 * 非严格统一所有返回code
 * 真正需要判断的类型才写这里
 * <p>
 */
object ResponseCode {
    //成功
    const val RESPONSE_SUCCESS =
        "000000"

    const val RESPONSE_SUCCESS_OLD = "200" //旧版返回

    //统一授权
    const val RESPONSE_AUTH = "210125"; //未认证
    const val RESPONSE_AUTH_ALREADY = "212014"; //已认证

    //人脸识别1
    const val RESPONSE_IDCARD_FORE = "208010";//身份证正面校验不通过
    const val RESPONSE_IDCARD_BACK = "208012";//身份证反面校验不通过
    const val RESPONSE_IDCARD_NOT_MATCH = "212013";//人脸识别不一致！

    //人脸识别2
    const val RESPONSE_IDCARD_BEFORE_NOT_MATCH = "212016";//身份证校验人脸比对不通过

    //登录
    const val RESPONSE_NOT_SUPPORT_QR_CODE = "212031";//分会场不允许自助点餐
    /**
     * Both QR code constants are in BaseObserver's special list, so these errors reach
     * loadDataError without a toast.
     */
    const val RESPONSE_QR_CODE_LOSE_EFFICACY = "212032";//分会场点餐二维码已不可用
    const val RESPONSE_COMMAND_ERROR =
        "400004"
    const val RESPONSE_NO_REGISTER =
        "216560"
    const val RESPONSE_WRONG_PWD =
        "216527"
    const val RESPONSE_NO_PWD =
        "216534"

    const val RESPONSE_SEND_FAIL = "216536" //短信发送失败
    const val RESPONSE_WRONG_NUMBER = "216531"
    const val RESPONSE_SLIP_VERIFY =
        "216537" //需要滑块验证
    const val RESPONSE_BLACKLIST =
        "216538"
    const val RESPONSE_EXCEED_THE_LIMIT =
        "216539" //超过单日限制
    const val RESPONSE_TOO_MANY_TIME =
        "216540" //该账号被多次使用，请输入短信验证码


    const val OLD_VERSION = "700001" //过旧版本
    const val ADMIN_PERMISSION_REMOVED = "208501"

    //未使用http请求码
    const val RESPONSE_USER_NOT_LOGIN = 400 //账号未登录
    const val RESPONSE_USER_OTHER_LOGIN = 401 //账号在别处登录
    const val RESPONSE_TOKEN_LOSE = 404
    const val RESPONSE_OTHER_USER = "212101" //该账号已通过人脸认证。

    /**
     * Not received from the server; BaseObserver.onSubscribe passes it to loadDataError when no
     * network is available.
     */
    const val RESPONSE_NETWORK_ERROR = "-000001" //无网络连接
    const val RESPONSE_LIVE_NOT_EXIST = "224503" //关键词无匹配直播



    const val RESPONSE_ORDER_PRICE_CHANGE = "223501" //积分兑换余额支付计算后的金额不通过
    const val TOKEN_FAILE = "200000" //账户token失效
    const val LOGIN_FAILE = "200006" // 账户已经在其他地方登陆

}
