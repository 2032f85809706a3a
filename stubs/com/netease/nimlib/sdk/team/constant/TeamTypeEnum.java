// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): team types.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
    Normal(0), Advanced(1);

    private final int value;

    TeamTypeEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static TeamTypeEnum typeOfValue(int value) { return value == 0 ? Normal : Advanced; }
}
