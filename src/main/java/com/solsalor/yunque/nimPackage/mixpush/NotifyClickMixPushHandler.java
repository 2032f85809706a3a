/*
 * Handles taps on mixed-push notifications. When the payload names a valid session, it starts the
 * notification entrance activity with the session id and type as extras. If no entrance is
 * configured, it falls back to the app's launcher activity. Requests to clear notifications are
 * acknowledged without doing anything.
 */
package com.solsalor.yunque.nimPackage.mixpush;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

/**
 * @Desc :处理推送通知的点击，打开对应会话
 */
public class NotifyClickMixPushHandler implements MixPushMessageHandler {

    /**
     * A new StatusBarNotificationConfig is created on each call, so only its default
     * notificationEntrance is consulted, not a config set up elsewhere. When that is null, the
     * launcher activity of this package is used.
     */
    private ComponentName getNotificationComponent(Context context) {
        StatusBarNotificationConfig sdkConfig = new StatusBarNotificationConfig();
        if (sdkConfig.notificationEntrance == null) {
            Intent action = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            return action.getComponent();
        } else {
            return new ComponentName(context, (Class) sdkConfig.notificationEntrance);
        }
    }

    /**
     * 点击通知栏后，携带会话信息打开通知入口界面
     *
     * @param context
     * @param message
     * @return true 会话信息有效并已打开界面，false 未处理
     */
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> message) {
        String sessionId = message.get("sessionID");
        String sessionType = message.get("sessionType");
        // Only session types "0" and "1" are handled. Any other type, or a missing sessionID,
        // returns false so the caller can treat the click as unhandled.
        if (sessionId != null && ("0".equals(sessionType) || "1".equals(sessionType))) {
            Intent intent = new Intent();
            intent.setComponent(this.getNotificationComponent(context));
            // With these flags an existing
            // instance of the entrance is reused.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setAction("android.intent.action.VIEW");
            // Needed because the supplied context need not be an Activity, and Android requires a
            // new-task flag to start an activity from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The extras use the same keys as the push payload, so the entrance activity reads
            // sessionID and sessionType.
            intent.putExtra("sessionID", sessionId);
            intent.putExtra("sessionType", sessionType);
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 用来处理取消通知。
     *
     * @param activeMixPushType
     * @return 始终返回 true
     */
    @Override
    public boolean cleanMixPushNotifications(int activeMixPushType) {
        return true;
    }
}
