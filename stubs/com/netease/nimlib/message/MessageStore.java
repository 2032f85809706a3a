// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the received messages, kept in memory.
package com.netease.nimlib.message;

import java.util.ArrayList;
import java.util.List;

public class MessageStore {
    private static final List<IMMessage2> messages = new ArrayList<>();

    public static synchronized void saveMessages(List<IMMessage2> list) {
        if (list != null) messages.addAll(list);
    }
}
