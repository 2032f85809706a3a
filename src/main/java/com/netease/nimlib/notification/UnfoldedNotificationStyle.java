/*
 * Gives each message its own notification: the id comes from the message id, the title is the
 * session title or the app label, and the content is built per message with nothing changed after
 * build. Every id handed out is remembered so that cancelNotifications can remove all of them.
 */
package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.message.IMMessage2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class UnfoldedNotificationStyle extends NotificationStyle {

    /**
     * Ids returned by getNotificationId; emptied only by cancelNotifications.
     */
    private HashSet<Integer> notificationIds = new HashSet<Integer>();

    public UnfoldedNotificationStyle(Context context) {
        super(context);
    }

    @Override
    public final int getNotificationId(IMMessage2 message) {
        int id = toNotificationId(message);
        notificationIds.add(id);
        return id;
    }

    private static int toNotificationId(IMMessage2 message) {
        // Example: message id 5,000,000,000 is cut to its low 32 bits, 705,032,704, and negative
        // results are made positive; a null message maps to 0.
        return message != null ? Math.abs((int) message.getMessageId()) : 0;
    }

    @Override
    public final CharSequence buildContentText(IMMessage2 message, String nick, Map<String, IMMessage2> messages, boolean hideContent) {
        return hideContent ? AccountHolder.getStrings().status_bar_hidden_message_content : buildNotifyContent(message, nick);
    }

    @Override
    public final String buildTitle(int messageNum, Map<String, IMMessage2> messages, String title, boolean titleOnlyShowAppName) {
        return titleOnlyShowAppName ? getAppLabel() : title;
    }

    @Override
    public final void applyToNotification(Notification notification, int messageNum) {
    }

    @Override
    public final PendingIntent createContentIntent(Map<String, IMMessage2> messages) {
        Intent intent = new Intent();
        intent.setComponent(NotificationComponent.getLaunchComponent());
        IMMessage2 message = null;
        if( messages != null && messages.size() > 0){
            // Only the map's first value in iteration order is used, wrapped in a one-element list
            // as the extra.
            message = (IMMessage2) messages.values().toArray()[0];
            ArrayList<IMMessage2> imMessageList = new ArrayList<>();
            imMessageList.add(message);
            intent.putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", imMessageList);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The request code equals the notification id, and FLAG_UPDATE_CURRENT lets a matching
        // pending intent take the new extras; an empty map gives request code 0.
        return PendingIntent.getActivity(context,toNotificationId(message), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public final void cancelNotifications(NotificationManager manager) {
        // Each id is cancelled under the MESSAGE tag and removed, so the set is empty afterwards.
        Iterator<Integer> it = notificationIds.iterator();
        while(it.hasNext()){
            manager.cancel(NotificationType.MESSAGE.getTypeName(), it.next().intValue());
            it.remove();
        }
    }
}
