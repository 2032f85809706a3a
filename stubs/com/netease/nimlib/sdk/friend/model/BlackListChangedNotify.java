// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): a blacklist change: the account added, or the account removed.
package com.netease.nimlib.sdk.friend.model;

/**
 * No getters in this stub; the NIM SDK class exposes the changed accounts.
 */
public class BlackListChangedNotify {
    private final String addedAccount;
    private final String removedAccount;

    public BlackListChangedNotify(String addedAccount, String removedAccount) {
        this.addedAccount = addedAccount;
        this.removedAccount = removedAccount;
    }
}
