// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): how applicants join.
package com.netease.nimlib.sdk.team.constant;

public enum VerifyTypeEnum {
    Free(0), Apply(1), Private(2);

    private final int value;

    VerifyTypeEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static VerifyTypeEnum typeOfValue(int value) {
        for (VerifyTypeEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
