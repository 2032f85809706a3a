// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the message notification channels (default, silent, ring only, vibrate only).
package com.netease.nimlib.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

class NotificationChannelHelper {
    static String getDefaultChannelId(Context context) { return "nim_message_channel"; }

    static String getSilentChannelId(Context context) { return "nim_message_channel_silent"; }

    static String getRingChannelId(Context context) { return "nim_message_channel_ring"; }

    static String getVibrateChannelId(Context context) { return "nim_message_channel_vibrate"; }

    static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        NotificationChannel all = new NotificationChannel(getDefaultChannelId(context), "消息提醒", NotificationManager.IMPORTANCE_HIGH);
        NotificationChannel silent = new NotificationChannel(getSilentChannelId(context), "静默消息提醒", NotificationManager.IMPORTANCE_LOW);
        silent.setSound(null, null);
        silent.enableVibration(false);
        NotificationChannel ring = new NotificationChannel(getRingChannelId(context), "响铃消息提醒", NotificationManager.IMPORTANCE_HIGH);
        ring.enableVibration(false);
        NotificationChannel vibrate = new NotificationChannel(getVibrateChannelId(context), "振动消息提醒", NotificationManager.IMPORTANCE_HIGH);
        vibrate.setSound(null, null);
        vibrate.enableVibration(true);
        manager.createNotificationChannel(all);
        manager.createNotificationChannel(silent);
        manager.createNotificationChannel(ring);
        manager.createNotificationChannel(vibrate);
    }
}
