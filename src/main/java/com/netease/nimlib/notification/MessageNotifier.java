/*
 * Builds and posts a status-bar notification for one incoming chat message through a swappable
 * NotificationStyle, which is chosen from the folded flag in the status-bar config.
 * showMessageNotification resolves a sender nick and a session title, asks the style for the
 * title, content text, notification id and tap intent, then picks icons, a channel and the ring,
 * vibrate and light defaults before posting under the MESSAGE tag. The style object is shared
 * state that carries its own record of posted ids, so switching styles cancels the old
 * notifications first. lastNotifyTime is kept across calls to throttle sound and vibration.
 */
package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.database.util.SqlUtils;
import com.netease.nimlib.log.sdk.core.Logger2;
import com.netease.nimlib.message.IMMessage2;
import com.netease.nimlib.notification.support.compat.NotificationCompatBuilder;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.superteam.SuperTeamMember;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.superteam.SuperTeamMemberCache;
import com.netease.nimlib.team.TeamMemberCache;

import java.util.Map;

final class MessageNotifier {
    /**
     * Null when the status-bar config was missing at construction, and every caller checks for
     * that; setNotificationFolded can only create it when asked for the folded style, because a
     * null style already counts as unfolded.
     */
    private NotificationStyle style;
    private NotificationManager notificationManager;
    /**
     * Elapsed-realtime time in ms of the last notification allowed to ring or vibrate; 0 until the
     * first one.
     */
    private long lastNotifyTime = 0;
    private Context context = AccountHolder.getContext();
    /**
     * App-icon bitmap, loaded the first time no avatar is available and then reused for every
     * later notification.
     */
    private Bitmap defaultIcon;

    MessageNotifier() {
        StatusBarNotificationConfig config = AccountHolder.getOptions().statusBarNotificationConfig;
        if(config != null){
            style = config.notificationFolded ? new FoldedNotificationStyle(context) : new UnfoldedNotificationStyle(context);
            Logger2.info(("init notificationStyle " + (config.notificationFolded ? "FoldedNotification" : "UnfoldedNotification")));
        }


        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channel setup runs at construction, before any notification below picks a channel id.
        NotificationChannelHelper.createChannels(context);
    }

    final boolean isFolded(){
        return style != null && (style instanceof FoldedNotificationStyle);
    }

    final void clearNotifications(){
        if(style != null){
            style.cancelNotifications(notificationManager);
        }
    }

    final void setNotificationFolded(boolean folded){
        // XOR is true only when the requested state differs from the current one; for example
        // folded=true with an unfolded style gives true^false=true, so the old notifications are
        // cancelled and the style replaced, while a repeated request does nothing.
        if(folded ^ (style instanceof FoldedNotificationStyle)){
            clearNotifications();
            style = folded ? new FoldedNotificationStyle(context) : new UnfoldedNotificationStyle(context);
            Logger2.info(("update notificationStyle to " + (folded ? "FoldedNotification" : "UnfoldedNotification")));
        }
    }

    /**
     * key is the last-resort nick before the raw account, messageNum and messages are passed
     * through to the style, and mute forces the silent channel and drops sound and vibration.
     */
    final void showMessageNotification(IMMessage2 message, Map<String, IMMessage2> messages, String key, int messageNum, boolean mute) {
        StatusBarNotificationConfig config = AccountHolder.getOptions().statusBarNotificationConfig;
        // Without a config or a style, nothing is posted.
        if (config == null || style == null) {
            return;
        }

        String nick = null;
        UserInfoProvider userInfoProvider = AccountHolder.getOptions().userInfoProvider;
        // Nick lookup order: provider display name, then the cached team or super-team nick for
        // those session types, then key, then the sender account; an empty string counts as
        // missing at each step.
        if (userInfoProvider == null || TextUtils.isEmpty((nick = userInfoProvider.getDisplayNameForMessageNotifier(message.getFromAccount(), message.getSessionId(), message.getSessionType())))) {
            TeamMember member;
            SuperTeamMember superTeamMember;
            if (message.getSessionType() == SessionTypeEnum.Team
                    && (member = TeamMemberCache.getTeamMember(message.getSessionId(), message.getFromAccount())) != null
                    && !TextUtils.isEmpty(member.getTeamNick())) {
                nick = member.getTeamNick();
            } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM
                    && (superTeamMember = SuperTeamMemberCache.getSuperTeamMember(message.getSessionId(), message.getFromAccount())) != null
                    && !TextUtils.isEmpty(superTeamMember.getTeamNick())) {
                nick = superTeamMember.getTeamNick();
            } else if (!TextUtils.isEmpty(key)) {
                nick = key;
            } else {
                nick = message.getFromAccount();
            }
        }

        String title = null;
        // P2P sessions use the nick as the title, team sessions use the stored team name, and all
        // other session types use the app label.
        if (message.getSessionType() == SessionTypeEnum.P2P) {
            title = nick;
        } else {
            if (message.getSessionType() == SessionTypeEnum.Team || message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                String sessionId = message.getSessionId();
                if (message.getSessionType() == SessionTypeEnum.Team) {
                    // The quoted, escaped id selects the team row; with no row the title stays
                    // null, and the cursor is closed after the first read.
                    String sql = "SELECT name from team where id='" + SqlUtils.escape(sessionId) + "'";
                    Cursor teamCursor = DatabaseManager.getInstance().getDatabase().query(sql);
                    if (teamCursor != null) {
                        title = teamCursor.moveToNext() ? teamCursor.getString(0) : null;
                        if (!teamCursor.isClosed()) {
                            teamCursor.close();
                        }
                    }
                } else {
                    String sql = "SELECT name from super_team where id='" + SqlUtils.escape(sessionId) + "'";
                    Cursor teamCursor = DatabaseManager.getInstance().getDatabase().query(sql);
                    if (teamCursor != null) {
                        title = teamCursor.moveToNext() ? teamCursor.getString(0) : null;
                        if (!teamCursor.isClosed()) {
                            teamCursor.close();
                        }
                    }
                }

                // An empty team name falls back to the configured custom title; an empty but
                // non-null name with no custom title stays empty, since only null falls back to
                // the session id below.
                if (TextUtils.isEmpty(title)) {
                    StatusBarNotificationConfig statusBarNotificationConfig = AccountHolder.getOptions().statusBarNotificationConfig;
                    if (statusBarNotificationConfig != null && !TextUtils.isEmpty(statusBarNotificationConfig.customTitleWhenTeamNameEmpty)) {
                        title = statusBarNotificationConfig.customTitleWhenTeamNameEmpty;
                    }
                }

                if (title == null) {
                    title = sessionId;
                }
            } else {
                ApplicationInfo info = context.getApplicationInfo();
                title = context.getString(info.labelRes);
            }
        }

        // With hideContent a fixed literal replaces the title, so neither the session name nor the
        // message count appears.
        String contentTitle = config.hideContent ? "新消息" : style.buildTitle(messageNum, messages, title, config.titleOnlyShowAppName);

        CharSequence tickerText;
        CharSequence contentText = style.buildContentText(message, nick, messages, config.hideContent);

        // Asked before posting so the style can record the id; the unfolded style keeps it for
        // cancelNotifications.
        int notificationId = style.getNotificationId(message);

        // The compat customization is asked for a CharSequence ticker; a null or empty result from
        // either kind falls back to the formatted ticker string with the session title.
        MessageNotifierCustomization customization = AccountHolder.getOptions().messageNotifierCustomization;
        if (customization != null) {
            if (customization instanceof MessageNotifierCustomizationCompat) {
                tickerText = ((MessageNotifierCustomizationCompat) customization).makeTickerChars(nick, message);
            } else {
                tickerText = customization.makeTicker(nick, message);
            }
            tickerText = (tickerText == null || TextUtils.isEmpty(tickerText)) ? String.format(AccountHolder.getStrings().status_bar_ticker_text, title) : tickerText;
        } else {
            tickerText = String.format(AccountHolder.getStrings().status_bar_ticker_text, title);
        }
        // A configured id of 0 means unset and is replaced with the app icon before the resource
        // check below.
        int smallIcon = config.notificationSmallIconId;
        smallIcon = smallIcon == 0 ? context.getApplicationInfo().icon : smallIcon;
        try {
            // falls back to the app icon if the configured resource cannot be loaded
            context.getResources().getDrawable(smallIcon);
        } catch (Throwable throwable) {
            smallIcon = context.getApplicationInfo().icon;
        }

        // The notification shows the message's own time, not the time it was posted.
        long when = message.getTime();

        Bitmap largeIcon = null;
        if (!config.hideContent) {
            UserInfoProvider provider = AccountHolder.getOptions().userInfoProvider;
            // When the folded style covers more than one entry in messages, no avatar is requested
            // and the app icon is used; P2P avatars are keyed by sender account, team avatars by
            // session id.
            if (provider != null && !(style instanceof FoldedNotificationStyle && messages.size() > 1)) {
                if (message.getSessionType() == SessionTypeEnum.P2P) {
                    largeIcon = provider.getAvatarForMessageNotifier(SessionTypeEnum.P2P, message.getFromAccount());
                } else if (message.getSessionType() == SessionTypeEnum.Team) {
                    largeIcon = provider.getAvatarForMessageNotifier(SessionTypeEnum.Team, message.getSessionId());
                } else if (message.getSessionType() == SessionTypeEnum.SUPER_TEAM) {
                    largeIcon = provider.getAvatarForMessageNotifier(SessionTypeEnum.SUPER_TEAM, message.getSessionId());
                }
            }
        }
        // Fallback chain: provider avatar, then the cached app icon, then the app icon loaded
        // once; if that drawable is not a BitmapDrawable the large icon stays null.
        if (largeIcon == null) {
            largeIcon = defaultIcon;
            if (largeIcon == null) {
                PackageManager pm = context.getPackageManager();
                Drawable defaultDrawable = context.getApplicationInfo().loadIcon(pm);
                if (defaultDrawable != null && defaultDrawable instanceof BitmapDrawable) {
                    defaultIcon = ((BitmapDrawable) defaultDrawable).getBitmap();
                    largeIcon = defaultIcon;
                }
            }
        }

        // A null intent aborts before the throttle below, so lastNotifyTime is not advanced for a
        // notification that was never shown.
        PendingIntent intent = style.createContentIntent(messages);
        if (intent == null) {
            return;
        }

        // ring and vibrate at most once every 1.5 seconds
        long now = SystemClock.elapsedRealtime();
        boolean overrun;
        // Example: last at 10,000 ms and now 11,200 gives 1,200 < 1500, so this one is silent and
        // the timestamp stays put; a call at 11,600 (1,600 apart) may ring again.
        if (now - lastNotifyTime >= 1500) {
            lastNotifyTime = now;
            overrun = false;
        } else {
            overrun = true;
        }

        boolean isRing = config.ring && !overrun;
        boolean isVibrate = config.vibrate && !overrun;

        String channelId = NotificationChannelHelper.getDefaultChannelId(context);

        // Muted, both ring and vibrate off, or throttled all use the silent channel; otherwise at
        // least one of isRing and isVibrate is true, so one of the three branches always picks the
        // channel.
        if (mute || (!config.ring && !config.vibrate) || overrun) {
            channelId = NotificationChannelHelper.getSilentChannelId(context);
        } else {
            if (isRing && isVibrate) {
                channelId = NotificationChannelHelper.getDefaultChannelId(context);
            } else if (isRing) {
                channelId = NotificationChannelHelper.getRingChannelId(context);
            } else if (isVibrate) {
                channelId = NotificationChannelHelper.getVibrateChannelId(context);
            }
        }

        NotificationCompatBuilder builder = new NotificationCompatBuilder(context, channelId);
        builder.setContentTitle(contentTitle).setContentText(contentText);
        // Tapping the notification dismisses it.
        builder.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        builder.setContentIntent(intent).setTicker(tickerText).setSmallIcon(smallIcon);
        builder.notification.when = when;
        builder.largeIcon = largeIcon;
        builder.setColor(config.notificationColor);
        boolean sound = isRing && !mute; // 振动与响铃需要分开判断
        boolean vibrate = isVibrate && !mute;
        // A custom LED applies only when the color is not -1 and both durations are positive;
        // otherwise the system default lights are requested.
        boolean led = config.ledARGB != -1 && config.ledOnMs > 0 && config.ledOffMs > 0;

        // defaults collects the system behaviors: default lights unless a custom LED is set,
        // vibration, and default sound unless a custom sound URI is given, which is set directly
        // on the notification instead.
        int defaults = led ? 0 : Notification.DEFAULT_LIGHTS;
        defaults |= vibrate ? Notification.DEFAULT_VIBRATE : 0;
        if (sound) { // 响铃
            if (config.notificationSound != null) {
                Uri uri = Uri.parse(config.notificationSound);
                builder.notification.sound = uri;
                builder.notification.audioStreamType = Notification.STREAM_DEFAULT;
            } else {
                defaults |= Notification.DEFAULT_SOUND;
            }
        }

        Notification rawNotification = builder.notification;
        rawNotification.defaults = defaults;

        // Default lights also need FLAG_SHOW_LIGHTS to be shown.
        if ((defaults & Notification.DEFAULT_LIGHTS) != 0) {
            rawNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
        }

        // The custom LED color and on/off times are copied, and FLAG_SHOW_LIGHTS is cleared and
        // set again from those durations.
        if (led) {
            rawNotification.ledARGB = config.ledARGB;
            rawNotification.ledOnMS = config.ledOnMs;
            rawNotification.ledOffMS = config.ledOffMs;
            int showLights = config.ledOnMs != 0 && config.ledOffMs != 0 ? Notification.FLAG_SHOW_LIGHTS : 0;
            rawNotification.flags = rawNotification.flags & ~Notification.FLAG_SHOW_LIGHTS | showLights;
        }

        Notification notification = builder.build();
        // The style adjusts the built notification with the message count before it is posted; the
        // unfolded style changes nothing.
        style.applyToNotification(notification, messageNum);

        // Posting under the MESSAGE tag with the style's id means a later notification with the
        // same id replaces this one, and a cancel needs that same tag and id.
        notificationManager.notify(NotificationType.MESSAGE.getTypeName(), notificationId, notification);
    }
}
