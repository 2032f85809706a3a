// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: reads what Packer wrote.
package com.netease.nimlib.support.protocol.pack;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class Unpacker {
    private final ByteBuffer in;

    public Unpacker(byte[] data) { in = ByteBuffer.wrap(data); }

    public Unpacker(ByteBuffer data) { in = data; }

    public ByteBuffer getBuffer() { return in; }

    public byte getByte() { return in.get(); }
    public boolean getBoolean() { return in.get() != 0; }
    public short getShort() { return in.getShort(); }
    public int getInt() { return in.getInt(); }
    public long getLong() { return in.getLong(); }

    public String getString() {
        byte[] b = new byte[in.getInt()];
        in.get(b);
        return new String(b, StandardCharsets.UTF_8);
    }

    public int remaining() { return in.remaining(); }
}
