// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: a team's notify bits (bit 0: mute, bit 1: only managers notify).
package com.netease.nimlib.flag;

public class TeamNotifyBits {
    public static long setMute(long bits, boolean on) { return on ? bits | 1L : bits & ~1L; }

    public static long setManagerOnly(long bits, boolean on) { return on ? bits | 2L : bits & ~2L; }
}
