// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): message types.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef(-1, ""), text(0, ""), image(1, "图片"), audio(2, "语音"), video(3, "视频"), location(4, "位置"), notification(5, "通知消息"),
    file(6, "文件"), avchat(7, "音视频通话"), tip(10, "提醒消息"), robot(11, "机器人消息"), nrtc_netcall(12, "通话"), custom(100, "自定义消息");

    private final int value;
    private final String sendTip;

    MsgTypeEnum(int value, String tip) { this.value = value; this.sendTip = tip; }

    public int getValue() { return value; }

    public String getSendMessageTip() { return sendTip; }
}
