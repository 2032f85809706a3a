/*
 * Passes account reads and writes straight to NimUIKitImpl, so both classes always see the same
 * stored account.
 */
package com.netease.nim.uikit.common;

import com.netease.nim.uikit.impl.NimUIKitImpl;

/**
 * The IM account the app logged in with.
 */
public class DemoCache {

    public static void setAccount(String account) {
        NimUIKitImpl.setAccount(account);
    }

    public static String getAccount() {
        return NimUIKitImpl.getAccount();
    }
}
