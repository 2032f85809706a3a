// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): team notification attachment base.
package com.netease.nimlib.sdk.msg.attachment;

import com.netease.nimlib.sdk.msg.constant.NotificationType;

public class NotificationAttachment implements MsgAttachment {
    private NotificationType type = NotificationType.undefined;
    private String extension;

    public NotificationType getType() { return type; }
    public void setType(NotificationType type) { this.type = type; }
    public String getExtension() { return extension; }

    @Override
    public String toJson(boolean send) { return "{\"type\":" + type.getValue() + "}"; }
}
