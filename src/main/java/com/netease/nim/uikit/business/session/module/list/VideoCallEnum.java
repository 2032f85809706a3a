/*
 * Pairs each state with an integer status code and a display label. Both are kept in
 * package-private fields that code in this package reads directly.
 */
package com.netease.nim.uikit.business.session.module.list;

public enum VideoCallEnum {

    NO_START(0, "问诊未开始"),   //0 问诊未开始
    NO_START_ONE(1, "已预约时间未开始"),   //1 已预约时间未开始
    RESUMING(2, "进行中"),   //2 进行中
    END(3, "已结束"),      //3 已结束
    CLOSE(4, "后台已关闭"),      //4 后台已关闭
    CONNECTING(5, "连线中"),      //5 连线中
    CONNECT_FAIL(6, "连线失败"),      //6 连线失败
    CANCEL(7, "接诊已取消"),      //7 接诊已取消
    NO_TO_START_TIME(11, "未到开始时间"),
    START_AND_END(12, "已到开始时间 未结束"),
    END_NO_ENOUGH_30(13, "已结束未超过30分钟"),
    END_ENOUGH_30(11, "已结束超过30分钟");

    int status;
    String name;

    VideoCallEnum(int status, String name) {
        this.status = status;
        this.name = name;
    }
}
