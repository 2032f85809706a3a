// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: SDK preferences (the mix push switch, the one MixPushServiceImpl reads).
package com.netease.nimlib.protocol;

import com.netease.nimlib.mixpush.MixPushServiceImpl;

public class SdkPrefs {
    public static void setMixPushEnabled(boolean enabled) {
        MixPushServiceImpl.saveEnabled(enabled);
    }
}
