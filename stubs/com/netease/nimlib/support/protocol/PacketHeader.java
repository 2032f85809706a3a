// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: packet header: service id, command id, serial number, result code.
package com.netease.nimlib.support.protocol;

import com.netease.nimlib.support.protocol.pack.Packer;
import com.netease.nimlib.support.protocol.pack.Unpacker;

public class PacketHeader {
    public byte serviceId, commandId;
    public short serial, resultCode = 200;

    public PacketHeader() {
    }

    public PacketHeader(byte serviceId, byte commandId) {
        this.serviceId = serviceId;
        this.commandId = commandId;
    }

    public short getCode() { return resultCode; }

    public void setCode(short code) { setResCode(code); }

    public void setResCode(short code) { resultCode = code; }

    public void marshal(Packer p) { p.putByte(serviceId).putByte(commandId).putShort(serial).putShort(resultCode); }

    public void unmarshal(Unpacker u) {
        serviceId = u.getByte();
        commandId = u.getByte();
        serial = u.getShort();
        resultCode = u.getShort();
    }
}
