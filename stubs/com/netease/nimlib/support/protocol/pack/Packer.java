// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: writes a request body (big-endian ints/longs, length-prefixed UTF-8 strings,
// tag/value messages).
package com.netease.nimlib.support.protocol.pack;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Packer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    public Packer putByte(byte v) { return run(() -> out.writeByte(v)); }
    public Packer putBoolean(boolean v) { return run(() -> out.writeBoolean(v)); }
    public Packer putShort(short v) { return run(() -> out.writeShort(v)); }
    public Packer putInt(int v) { return run(() -> out.writeInt(v)); }
    public Packer putLong(long v) { return run(() -> out.writeLong(v)); }

    public Packer putString(String v) {
        byte[] b = v == null ? new byte[0] : v.getBytes(StandardCharsets.UTF_8);
        return run(() -> { out.writeInt(b.length); out.write(b); });
    }

    public Packer putMessage(com.netease.nimlib.support.protocol.model.ProtoMessage m) {
        Map<Integer, String> v = m == null ? java.util.Collections.emptyMap() : m.values();
        putInt(v.size());
        for (Map.Entry<Integer, String> e : v.entrySet()) {
            putInt(e.getKey());
            putString(e.getValue());
        }
        return this;
    }

    public byte[] toByteArray() { return bytes.toByteArray(); }

    public java.nio.ByteBuffer getBuffer() { return java.nio.ByteBuffer.wrap(toByteArray()); }

    private interface Op { void run() throws IOException; }

    private Packer run(Op op) {
        try {
            op.run();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }
}
