// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a response: header (service, command, result code) and its unpacked body
// (bodies of failed responses are unpacked only when shouldUnpackOnError says so).
package com.netease.nimlib.biz.response;

import com.netease.nimlib.support.protocol.PacketHeader;
import com.netease.nimlib.support.protocol.pack.Unpacker;

public abstract class BaseResponse {
    /** A received packet split into header, body and flags. */
    public static class Parts {
        public PacketHeader meta;
        public Unpacker data;
        public int flags;
    }

    private byte serviceId, commandId;
    private short resultCode = 200;

    public final void read(byte serviceId, byte commandId, short resultCode, Unpacker body) throws Exception {
        this.serviceId = serviceId;
        this.commandId = commandId;
        this.resultCode = resultCode;
        if (body != null && (isSuccess() || shouldUnpackOnError())) unpackBody(body);
    }

    public byte getServiceId() { return serviceId; }
    public byte getCommandId() { return commandId; }
    public short getResultCode() { return resultCode; }
    public boolean isSuccess() { return resultCode == 200; }

    public abstract Unpacker unpackBody(Unpacker unpacker) throws Exception;

    protected boolean shouldUnpackOnError() { return false; }
}
