// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): gender.
package com.netease.nimlib.sdk.uinfo.constant;

public enum GenderEnum {
    UNKNOWN(0), MALE(1), FEMALE(2);

    private final int value;

    GenderEnum(int value) { this.value = value; }

    public Integer getValue() { return value; }

    public static GenderEnum genderOfValue(int value) { return value == 1 ? MALE : value == 2 ? FEMALE : UNKNOWN; }
}
