// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a protocol message's values read by numeric tag.
package com.netease.nimlib.net.protocol.pack;

public interface Property {
    String getString(int tag);

    int getInt(int tag);
}
