// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a sync response: its messages and their timetag.
package com.netease.nimlib.core.response.sync;

import com.netease.nimlib.net.protocol.pack.Property;

import java.util.List;

public interface NotifyResponseBase {
    long getTimetag();

    List<? extends Property> getMessages();
}
