// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the vendor push channel type in use; 0, none, as the app configures no vendor push.
package com.netease.nimlib.mixpush;

public class MixPushType {
    private static int type;

    public static int getPushType() { return type; }
}
