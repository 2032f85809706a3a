// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the SDK's notify center, which hands events to the app's observers. No observer of these
// events is registered in this app, so each notify has no one to hand on to.
package com.netease.nimlib.event;

import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify;

import java.util.List;

public class NotifyCenter {
    public static void notifyUserInfoUpdated(List<?> userInfos) {
    }

    public static void notifyBlackListChanged(BlackListChangedNotify notify) {
    }

    public static void notifyMuteListChanged(MuteListChangedNotify notify) {
    }

    public static void notifyToggleChanged(boolean enabled) {
    }
}
