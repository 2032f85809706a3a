// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a received message from its protocol message (stand-in tags: 1 session id, 2 sender, 6 notify text).
package com.netease.nimlib.message;

import android.text.TextUtils;

import com.netease.nimlib.net.protocol.pack.Property;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class MessageConverter {
    public static IMMessage2 fromProto(Property proto) {
        if (proto == null) return null;
        IMMessage2 message = new IMMessage2();
        message.setSessionType(SessionTypeEnum.SUPER_TEAM);
        message.setSessionId(proto.getString(1));
        message.setFromAccount(proto.getString(2));
        return message;
    }

    /** The messages to notify, with the notify text as their push content when there is one. */
    public static List<IMMessage2> createNotifyMessage(ArrayList<IMMessage2> messages, String content) {
        if (!TextUtils.isEmpty(content)) for (IMMessage2 m : messages) m.setPushContent(content);
        return messages;
    }
}
