/*
 * A static holder shared by the whole module. init should run first; otherwise getContext falls
 * back to the SDK's context on its first call.
 */
package com.netease.nim.uikit.impl;

import android.content.Context;

import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;

/**
 * The module's state: application context, logged-in account, user infos.
 */
public final class NimUIKitImpl {
    private static Context context;
    private static String account;
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();

    public static void init(Context c) {
        // Keeps the application context, so no activity is held by this static field.
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            // A lazy fallback for when init was never called; the result is cached.
            context = NIMClient.getContext();
        }
        return context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String a) {
        account = a;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }
}
