// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): notification texts (%s = sender nick).
package com.netease.nimlib;

public class NimStrings {
    public String status_bar_image_message = "%s发来一张图片";
    public String status_bar_audio_message = "%s发来一段语音";
    public String status_bar_video_message = "%s发来一段视频";
    public String status_bar_file_message = "%s发来一个文件";
    public String status_bar_location_message = "%s发来一条位置信息";
    public String status_bar_notification_message = "%s发来一条通知";
    public String status_bar_custom_message = "%s发来一条消息";
    public String status_bar_avchat_message = "%s发来一条音视频通话消息";
    public String status_bar_tip_message = "%s发来一条提醒消息";
    public String status_bar_unsupported_message = "%s发来一条消息";
    public String status_bar_ticker_text = "%s发来一条消息";
    public String status_bar_hidden_message_content = "你收到一条新消息";
}
