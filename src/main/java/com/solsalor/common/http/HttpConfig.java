/*
 * Collects numeric error codes and their user-facing messages for network failures as static
 * constants, each code paired with the message beside it. The 2001–2008 block covers service,
 * connection, parsing, unknown, no-network, main-thread, runtime and JSON errors. The codes 1001,
 * 401, 10005, 10009 and 10010 cover token, login, custom-message and fatal cases.
 */
package com.solsalor.common.http;

/****************************************************************
 ****Description：网络相关
 *******************************************************************
 */

public class HttpConfig {
    public static final int RESPONSE_CODE_ERROR_SERVICE = 2001;             // 服务器异常
    public static final String RESPONSE_MSG_ERROR_SERVICE = "网络不太稳定，请稍后重试";

    public static final int RESPONSE_CODE_ERROR_CONNECT = 2002;             // 网络连接异常
    public static final String RESPONSE_MSG_ERROR_CONNECT = "网络连接异常，请检查网络";

    public static final int RESPONSE_CODE_ERROR_ANALYSIS = 2003;            // 解析数据报错
    /**
     * Same text as the connection messages, so a parsing failure reads to the user like a
     * connection problem.
     */
    public static final String RESPONSE_MSG_ERROR_ANALYSIS = "网络连接异常，请检查网络";

    public static final int RESPONSE_CODE_ERROR_UNKONW = 2004;              // 未知的服务器错误
    public static final String RESPONSE_MSG_ERROR_UNKNOW = "未知的服务器错误";

    public static final int RESPONSE_CODE_ERROR_NOCONNECT = 2005;           // 网络异常
    public static final String RESPONSE_MSG_ERROR_NOCONNECT = "网络连接异常，请检查网络";

    public static final int RESPONSE_CODE_ERROR_MAIN = 2006;               // 主线程网络访问
    public static final String RESPONSE_MSG_ERROR_MAIN = "主线程不能网络请求";

    public static final int RESPONSE_CODE_ERROR_RUNTIME = 2007;             // 运行时错误
    public static final String RESPONSE_MSG_ERROR_RUNTIME = "运行时错误";

    public static final int RESPONSE_CODE_ERROR_JSON = 2008;                // JSON解析异常
    public static final String RESPONSE_MSG_ERROR_JSON = "JSON解析异常";

    public static final int RESPONSE_CODE_ERROR_TOKEN = 1001;               // token异常
    public static final String RESPONSE_MSG_ERROR_TOKEN = "服务器正在维护，请稍后重试";
    /**
     * 401 is the HTTP Unauthorized status code, paired here with a token-invalid message.
     */
    public static final int RESPONSE_CODE_ERROR_TOKEN_ERROR = 401;          // Token 无效
    public static final String RESPONSE_MSG_ERROR_TOKEN_ERROR_MSG = "Token失效";
    public static final int RESPONSE_CODE_ERROR_LOGIN = 10005;              // 未登录
    public static final String RESPONSE_MSG_ERROR_LOGIN = "请先登录";
    /**
     * No message constant accompanies 10009 or 10010 here.
     */
    public static final int RESPONSE_CODE_ERROR_CUSTOM_MSG = 10009;          // 自定义消息
    public static final int RESPONSE_CODE_FATAL = 10010;         // 严重错误

    /**
     * A message with no code of its own, for an observer that times out.
     */
    public static final String OBSERVER_TIMEOUT_MSG_ERROR_SERVICE = "连接已超时，请稍后重试";

    public static final int BUSINESS_CODE_WX_ERR = 20019;    // 微信错误
}
