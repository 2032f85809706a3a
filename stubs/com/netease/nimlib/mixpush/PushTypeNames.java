// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the token (certificate) name of a push channel type; none is configured here (null).
package com.netease.nimlib.mixpush;

public class PushTypeNames {
    public static String getTokenName(int type) { return null; }
}
