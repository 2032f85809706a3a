// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the SDK's message object as its notification and team code see it.
package com.netease.nimlib.message;

import com.netease.nimlib.session.IMMessageImpl;

public class IMMessage2 extends IMMessageImpl {
    public long getMessageId() { return getServerId(); }

    /** The message content as JSON (its attachment's JSON). */
    public String getContentJson(boolean send) { return getAttachStr(); }
}
