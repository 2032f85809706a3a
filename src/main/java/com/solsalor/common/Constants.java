/*
 * Shared constants: a repeated-click interval of 1000, two route-style path strings, and a
 * non-final key string for read message ids.
 */
package com.solsalor.common;

public class Constants {

    /**
     * 防止重复点击的时间间隔
     */
    public static final long CLICK_TIME_AREA = 1000;

    /**
     * 基础服务
     */
    public static final String BASE_SERVICE = "/module_common_/service";
    public static final String BASE_RESPONSE = "/module_common/response";

    /**
     * 消息列表中读过的id
     */
    public static String READ_ID_LIST = "read_id";
}
