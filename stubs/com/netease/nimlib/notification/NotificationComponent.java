// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served): the activity a notification opens (the configured entrance, else the launcher).
package com.netease.nimlib.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

public class NotificationComponent {
    public static ComponentName getLaunchComponent() {
        Context c = AccountHolder.getContext();
        StatusBarNotificationConfig cfg = AccountHolder.getOptions().statusBarNotificationConfig;
        if (cfg != null && cfg.notificationEntrance != null) return new ComponentName(c, cfg.notificationEntrance);
        Intent launch = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
        return launch == null ? null : launch.getComponent();
    }
}
