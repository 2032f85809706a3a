// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): entry point: init and getService(XxxService.class).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.auth.AuthServiceImpl;
import com.netease.nimlib.mixpush.MixPushServiceImpl;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.session.MsgServiceImpl;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static boolean notificationEnabled = true;

    public static void init(Context context, LoginInfo info, SDKOptions options) {
        AccountHolder.init(context, options);
        AuthServiceImpl.get().autoLogin(info);
    }

    public static void config(Context context, LoginInfo info, SDKOptions options) { init(context, info, options); }

    /**
     * Empty in this stub, because config already runs the whole init; in the SDK, initSDK
     * finishes, in the main process, the start that config only prepares.
     */
    public static void initSDK() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object s = services.get(clazz);
        if (s == null) {
            for (Object impl : new Object[]{MsgServiceImpl.get(), AuthServiceImpl.get(), MixPushServiceImpl.get(), com.netease.nimlib.team.TeamServiceImpl.get()}) {
                if (clazz.isInstance(impl)) s = impl;
            }
            if (s == null) throw new IllegalArgumentException("NIMClient: no service " + clazz.getName());
            services.put(clazz, s);
        }
        return (T) s;
    }

    public static StatusCode getStatus() { return AuthServiceImpl.get().getStatus(); }

    public static String getCurrentAccount() { return AccountHolder.getAccount(); }

    public static void toggleNotification(boolean on) { notificationEnabled = on; }

    public static boolean isNotificationEnabled() { return notificationEnabled; }

    public static Context getContext() { return AccountHolder.getContext(); }
}
