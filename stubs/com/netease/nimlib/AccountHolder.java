// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the SDK's process state: context, options, logged-in account.
package com.netease.nimlib;

import android.content.Context;

import com.netease.nimlib.sdk.SDKOptions;

public class AccountHolder {
    private static Context context;
    private static SDKOptions options = SDKOptions.DEFAULT;
    private static String account;
    private static final NimStrings strings = new NimStrings();

    public static void init(Context c, SDKOptions o) {
        context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        if (o != null) options = o;
    }

    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception ignored) {
            }
        }
        return context;
    }

    public static SDKOptions getOptions() { return options; }

    public static String getAccount() { return account; }

    public static String getAccountId() { return account; }

    public static void setAccount(String a) { account = a; }

    public static NimStrings getStrings() { return strings; }

    public static String getConfigId() { return options.appKey == null ? "nim" : options.appKey; }
}
