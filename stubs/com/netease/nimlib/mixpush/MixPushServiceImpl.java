// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): MixPushService; the switch is kept in the SDK's preferences.
package com.netease.nimlib.mixpush;

import android.content.Context;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.invocation.Completion;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.mixpush.MixPushService;

public class MixPushServiceImpl implements MixPushService {
    private static final MixPushServiceImpl INSTANCE = new MixPushServiceImpl();

    public static MixPushServiceImpl get() { return INSTANCE; }

    /**
     * Here the switch is saved on the device and the call succeeds at once, while the SDK's enable
     * reports its result only after the IM server has answered.
     */
    @Override
    public InvocationFuture<Void> enable(boolean enable) {
        saveEnabled(enable);
        return Completion.success(null);
    }

    /** Keeps the switch that isEnable reads (also set by the mix push manager's enable/disable answers). */
    public static void saveEnabled(boolean enable) {
        Context c = AccountHolder.getContext();
        if (c != null) c.getSharedPreferences("nim_mixpush", Context.MODE_PRIVATE).edit().putBoolean("enable", enable).apply();
    }

    @Override
    public boolean isEnable() {
        Context c = AccountHolder.getContext();
        return c == null || c.getSharedPreferences("nim_mixpush", Context.MODE_PRIVATE).getBoolean("enable", true);
    }
}
