// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): a mute list change: the account and whether it is now muted.
package com.netease.nimlib.sdk.friend.model;

/**
 * No getters in this stub; the NIM SDK class exposes the account and its mute flag.
 */
public class MuteListChangedNotify {
    private final String account;
    private final boolean mute;

    public MuteListChangedNotify(String account, boolean mute) {
        this.account = account;
        this.mute = mute;
    }
}
