// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): the default notification style.
package cn.jpush.android.api;

import android.app.Notification;
import android.content.Context;

public class BasicPushNotificationBuilder {
    protected final Context mContext;
    public int statusBarDrawable;
    public int notificationFlags = Notification.FLAG_AUTO_CANCEL;
    public int notificationDefaults = Notification.DEFAULT_ALL;

    public BasicPushNotificationBuilder(Context context) { mContext = context; }
}
