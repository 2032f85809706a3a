// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: groups received messages into a batch to store and notify.
package com.netease.nimlib.message;

import com.netease.nimlib.net.protocol.pack.Property;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {
    public static final int FLAG_NOTIFY = 1;

    public static class Batch {
        public final List<IMMessage2> messages;
        public final List<IMMessage2> cleanup = new ArrayList<>();
        private final int flags;

        Batch(List<IMMessage2> messages, int flags) {
            this.messages = messages;
            this.flags = flags;
        }

        public boolean needsNotify() { return (flags & FLAG_NOTIFY) != 0; }

        public boolean needsCleanup() { return !cleanup.isEmpty(); }
    }

    public static int computeFlags(List<IMMessage2> messages) { return messages.isEmpty() ? 0 : FLAG_NOTIFY; }

    public static Batch buildBatch(List<IMMessage2> messages, int flags) { return new Batch(messages, flags); }

    public static void removeCache(List<? extends Property> protos) {
    }

    public static void process(IMMessage2 message) {
    }

    public static void process(List<IMMessage2> messages) {
    }
}
