// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): who may change the team extension.
package com.netease.nimlib.sdk.team.constant;

public enum TeamExtensionUpdateModeEnum {
    Manager(0), All(1);

    private final int value;

    TeamExtensionUpdateModeEnum(int value) { this.value = value; }

    public int getValue() { return value; }

    public static TeamExtensionUpdateModeEnum typeOfValue(int value) {
        for (TeamExtensionUpdateModeEnum e : values()) if (e.value == value) return e;
        return values()[0];
    }
}
