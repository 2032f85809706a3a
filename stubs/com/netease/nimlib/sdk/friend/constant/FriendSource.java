// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): how a friend was added.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendSource {
    DEFAULT((byte) 0);

    private final byte value;

    FriendSource(byte value) { this.value = value; }

    public byte getValue() { return value; }

    public static FriendSource friendSourceOfValue(byte value) { return DEFAULT; }
}
