// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): message direction.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out(0), In(1);

    private final int value;

    MsgDirectionEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static MsgDirectionEnum directionOfValue(int value) { return value == 1 ? In : Out; }
}
