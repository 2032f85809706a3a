// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): relationship to a friend.
package com.netease.nimlib.sdk.friend.constant;

public enum FriendRelationship {
    NOT_FRIEND(0), NORMAL_FRIEND(1);

    private final int value;

    FriendRelationship(int value) { this.value = value; }

    public int getValue() { return value; }

    public static FriendRelationship RelationshipOfValue(int value) { return value == 1 ? NORMAL_FRIEND : NOT_FRIEND; }
}
