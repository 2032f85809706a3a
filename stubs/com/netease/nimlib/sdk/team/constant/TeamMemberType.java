// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): team member roles.
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal(0), Owner(1), Manager(2), Apply(3);

    private final int value;

    TeamMemberType(int value) { this.value = value; }

    public int getValue() { return value; }

    public static TeamMemberType typeOfValue(int value) {
        for (TeamMemberType t : values()) if (t.value == value) return t;
        return Normal;
    }
}
