// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): who may change team info.
package com.netease.nimlib.sdk.team.constant;

public enum TeamUpdateModeEnum {
    Manager(0), All(1);

    private final int value;

    TeamUpdateModeEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static TeamUpdateModeEnum typeOfValue(int value) {
        for (TeamUpdateModeEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
