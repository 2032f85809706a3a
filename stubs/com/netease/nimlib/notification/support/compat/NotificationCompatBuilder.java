// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: builds a status-bar notification on a channel.
package com.netease.nimlib.notification.support.compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class NotificationCompatBuilder {
    public final Notification notification = new Notification();
    public Bitmap largeIcon;
    private final Context context;
    private final String channelId;
    private CharSequence title, text;
    private int smallIcon, color;

    public NotificationCompatBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    public NotificationCompatBuilder setContentTitle(CharSequence title) { this.title = title; return this; }

    public NotificationCompatBuilder setContentText(CharSequence text) { this.text = text; return this; }

    public NotificationCompatBuilder setContentIntent(PendingIntent intent) { notification.contentIntent = intent; return this; }

    public NotificationCompatBuilder setTicker(CharSequence ticker) { notification.tickerText = ticker; return this; }

    public NotificationCompatBuilder setSmallIcon(int icon) { smallIcon = icon; return this; }

    public NotificationCompatBuilder setColor(int color) { this.color = color; return this; }

    /** The notification with the fields set on this builder and on {@link #notification}. */
    public Notification build() {
        Notification.Builder b = Build.VERSION.SDK_INT >= 26 ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        b.setContentTitle(title).setContentText(text).setSmallIcon(smallIcon).setColor(color).setLargeIcon(largeIcon)
                .setContentIntent(notification.contentIntent).setTicker(notification.tickerText).setWhen(notification.when);
        Notification n = b.build();
        n.flags |= notification.flags;
        n.defaults = notification.defaults;
        n.sound = notification.sound;
        n.audioStreamType = notification.audioStreamType;
        n.ledARGB = notification.ledARGB;
        n.ledOnMS = notification.ledOnMS;
        n.ledOffMS = notification.ledOffMS;
        return n;
    }
}
