// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a request: service/command ids and its packed body.
package com.netease.nimlib.biz.request;

import com.netease.nimlib.support.protocol.PacketHeader;
import com.netease.nimlib.support.protocol.pack.Packer;

public abstract class BaseRequest {
    private Object completion;

    public abstract byte getServiceId();

    public abstract byte getCommandId();

    public Packer packRequest() { return new Packer(); }

    public Packer packBody() { return packRequest(); }

    public PacketHeader getHeader() { return new PacketHeader(getServiceId(), getCommandId()); }

    public int getFlags() { return 0; }

    public void setCompletion(Object completion) { this.completion = completion; }

    public Object getCompletion() { return completion; }
}
