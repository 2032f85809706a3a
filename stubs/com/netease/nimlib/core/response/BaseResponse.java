// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a received response as its handlers see it: success, type (command id), header.
package com.netease.nimlib.core.response;

import com.netease.nimlib.support.protocol.PacketHeader;

public interface BaseResponse {
    boolean isSuccess();

    int getType();

    byte getServiceId();

    byte getCommandId();

    PacketHeader getHeader();
}
