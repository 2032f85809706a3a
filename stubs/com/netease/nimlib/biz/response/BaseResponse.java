// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a response: header (service, command, result code) and its unpacked body
// (bodies of failed responses are unpacked only when shouldUnpackOnError says so).
package com.netease.nimlib.biz.response;

import com.netease.nimlib.support.protocol.PacketHeader;
import com.netease.nimlib.support.protocol.pack.Unpacker;

public abstract class BaseResponse implements com.netease.nimlib.core.response.BaseResponse {
    /** A received packet split into header, body and flags. */
    public static class Parts {
        public PacketHeader meta;
        public Unpacker data;
        public int flags;
    }

    private byte serviceId, commandId;
    private short resultCode = 200;
    private PacketHeader header;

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

    @Override
    public int getType() { return commandId; }

    public short getResCode() { return resultCode; }

    /** The header of this response; a result code set on it is this response's result code. */
    @Override
    public PacketHeader getHeader() {
        if (header == null) header = new Header();
        return header;
    }

    private final class Header extends PacketHeader {
        Header() {
            serviceId = BaseResponse.this.serviceId;
            commandId = BaseResponse.this.commandId;
            resultCode = BaseResponse.this.resultCode;
        }

        @Override
        public void setResCode(short code) {
            super.setResCode(code);
            BaseResponse.this.resultCode = code;
        }
    }
}
