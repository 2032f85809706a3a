// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): third-party push switch.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.sdk.InvocationFuture;

public interface MixPushService {
    InvocationFuture<Void> enable(boolean enable);

    boolean isEnable();
}
