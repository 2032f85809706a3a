// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a team response that carries one message.
package com.netease.nimlib.core.response.team;

import com.netease.nimlib.net.protocol.pack.Property;

public interface ListResponseBase {
    Property getMessage();
}
