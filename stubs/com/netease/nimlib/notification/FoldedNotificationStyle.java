// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: the folded style: all messages share one notification.
package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.message.IMMessage2;

import java.util.ArrayList;
import java.util.Map;

public final class FoldedNotificationStyle extends NotificationStyle {
    private static final int NOTIFICATION_ID = 0;

    public FoldedNotificationStyle(Context context) {
        super(context);
    }

    @Override
    public int getNotificationId(IMMessage2 message) { return NOTIFICATION_ID; }

    @Override
    public CharSequence buildContentText(IMMessage2 message, String nick, Map<String, IMMessage2> messages, boolean hideContent) {
        return hideContent ? AccountHolder.getStrings().status_bar_hidden_message_content : buildNotifyContent(message, nick);
    }

    @Override
    public String buildTitle(int messageNum, Map<String, IMMessage2> messages, String title, boolean titleOnlyShowAppName) {
        return titleOnlyShowAppName ? getAppLabel() : title;
    }

    @Override
    public void applyToNotification(Notification notification, int messageNum) {
        notification.number = messageNum;
    }

    @Override
    public PendingIntent createContentIntent(Map<String, IMMessage2> messages) {
        Intent intent = new Intent();
        intent.setComponent(NotificationComponent.getLaunchComponent());
        if (messages != null && !messages.isEmpty()) {
            intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new ArrayList<IMMessage2>(messages.values()));
        }
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void cancelNotifications(NotificationManager manager) {
        manager.cancel(NotificationType.MESSAGE.getTypeName(), NOTIFICATION_ID);
    }
}
