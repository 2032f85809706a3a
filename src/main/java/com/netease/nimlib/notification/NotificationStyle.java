/*
 * Strategy base that MessageNotifier uses to shape each message notification: subclasses decide
 * the id, title, content text, tap intent, any changes after build, and how to cancel what they
 * posted. Two shared helpers serve subclasses: an app-label lookup, and a default content builder
 * that tries push content, then the customization, then the message text, then a per-type string
 * formatted with the sender's nick.
 */
package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.netease.nimlib.AccountHolder;
import com.netease.nimlib.message.IMMessage2;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.Map;

public abstract class NotificationStyle {
    protected Context context;

    public NotificationStyle(Context context){
        this.context = context;
    }

    /**
     * Called once for each notification about to be posted; the result is the notify id under the
     * MESSAGE tag.
     */
    public abstract int getNotificationId(IMMessage2 message);

    public abstract CharSequence buildContentText(IMMessage2 message, String nick, Map<String, IMMessage2> messages, boolean hideContent);

    public abstract String buildTitle(int messageNum, Map<String, IMMessage2> messages, String title, boolean titleOnlyShowAppName);

    /**
     * Called on the built notification just before it is posted.
     */
    public abstract void applyToNotification(Notification notification, int messageNum);

    /**
     * Returning null makes MessageNotifier skip posting entirely.
     */
    public abstract PendingIntent createContentIntent(Map<String, IMMessage2> messages);

    /**
     * Called when notifications are cleared and before the style is swapped.
     */
    public abstract void cancelNotifications(NotificationManager manager);

    /**
     * Uses the label resource when one is set; with labelRes 0 it asks the PackageManager for the
     * label, and a failed lookup gives an empty string.
     */
    protected final String getAppLabel(){
        if (context.getApplicationInfo().labelRes == 0) {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai;
            try {
                ai = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
                ai = null;
            }
            final String applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "");
            return applicationName;
        } else {
            ApplicationInfo info = context.getApplicationInfo();
            return context.getString(info.labelRes);
        }
    }

    /**
     * Push content wins whenever it is non-empty; otherwise the customization may supply the text,
     * and only after that does the message itself decide.
     */
    protected static CharSequence buildNotifyContent(IMMessage2 message, String nick){
        if (!TextUtils.isEmpty(message.getPushContent())) {
            // Team and super-team pushes get a "nick: " prefix only when the message config
            // enables push nicks; P2P pushes never do.
            if ((message.getSessionType() == SessionTypeEnum.Team || message.getSessionType() == SessionTypeEnum.SUPER_TEAM) && message.getConfig().enablePushNick) {
                return nick + ": " + message.getPushContent();
            } else {
                return message.getPushContent();
            }
        } else {
            CharSequence notifyContent;
            MessageNotifierCustomization customization = AccountHolder.getOptions().messageNotifierCustomization;
            if (customization != null){
                if(customization instanceof MessageNotifierCustomizationCompat){
                    notifyContent = ((MessageNotifierCustomizationCompat)customization).makeNotifyContentChars(nick,message);
                }else {
                    notifyContent = customization.makeNotifyContent(nick,message);
                }
                // An empty customization result falls through to the built-in text rather than
                // being shown.
                if (!TextUtils.isEmpty(notifyContent)) {
                    return notifyContent;
                }
            }
            // Text messages, and any message with non-empty content, show that content, prefixed
            // with the nick in team and super-team sessions.
            if (message.getMsgType() == MsgTypeEnum.text || !TextUtils.isEmpty(message.getContent())) {
                if (message.getSessionType() == SessionTypeEnum.Team || message.getSessionType() == SessionTypeEnum.SUPER_TEAM) { // 群消息，要带上发送者的昵称
                    return nick + ": " + message.getContent();
                }
                return message.getContent();
            } else {
                // Other types get a fixed per-type string formatted with the nick; any type not
                // listed uses the unsupported-message string.
                switch (message.getMsgType()) {

                    case image:
                        return String.format(AccountHolder.getStrings().status_bar_image_message, nick);
                    case audio:
                        return String.format(AccountHolder.getStrings().status_bar_audio_message, nick);
                    case video:
                        return String.format(AccountHolder.getStrings().status_bar_video_message, nick);
                    case file:
                        return String.format(AccountHolder.getStrings().status_bar_file_message, nick);
                    case location:
                        return String.format(AccountHolder.getStrings().status_bar_location_message, nick);


                    case notification:
                        return String.format(AccountHolder.getStrings().status_bar_notification_message, nick);
                    case custom:
                        return String.format(AccountHolder.getStrings().status_bar_custom_message, nick);
                    case avchat:
                        return String.format(AccountHolder.getStrings().status_bar_avchat_message, nick);
                    case tip:
                        return String.format(AccountHolder.getStrings().status_bar_tip_message, nick);
                    default:
                        return String.format(AccountHolder.getStrings().status_bar_unsupported_message, nick);
                }
            }
        }
    }
}
