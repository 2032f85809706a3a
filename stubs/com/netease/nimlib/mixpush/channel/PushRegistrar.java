// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: asks the vendor push channel of a type for its token. No vendor push SDK registers here,
// so the listener gets no token (null).
package com.netease.nimlib.mixpush.channel;

import android.content.Context;

import com.netease.nimlib.mixpush.PushTypeNames;
import com.netease.nimlib.mixpush.TokenListener;

public class PushRegistrar {
    public static void requestToken(Context context, int type, TokenListener listener) {
        listener.onTokenReceived(PushTypeNames.getTokenName(type), null);
    }
}
