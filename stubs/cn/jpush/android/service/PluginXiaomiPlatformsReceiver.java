// Stand-in for JPush/JCore Android SDK (cn.jiguang.sdk:jpush, not served): the Xiaomi channel plugin: it hands Xiaomi messages to the app as JPush
// broadcasts (message received, notification received/opened) and keeps the Xiaomi token.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.Logger;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.json.JSONObject;

public class PluginXiaomiPlatformsReceiver extends PushMessageReceiver {
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        if (message != null && message.getResultCode() == 0 && !message.getCommandArguments().isEmpty()) {
            context.getSharedPreferences("cn.jpush.android.prefs", Context.MODE_PRIVATE).edit()
                    .putString("xiaomi_token", message.getCommandArguments().get(0)).apply();
        }
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        send(context, JPushInterface.ACTION_MESSAGE_RECEIVED, message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        send(context, JPushInterface.ACTION_NOTIFICATION_RECEIVED, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        send(context, JPushInterface.ACTION_NOTIFICATION_OPENED, message);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        Logger.d("PluginXiaomi", "command result " + message);
    }

    private static void send(Context context, String action, MiPushMessage m) {
        if (m == null) return;
        Intent i = new Intent(action).setPackage(context.getPackageName());
        i.putExtra(JPushInterface.EXTRA_MSG_ID, m.getMessageId());
        i.putExtra(JPushInterface.EXTRA_TITLE, m.getTitle());
        i.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, m.getTitle());
        i.putExtra(JPushInterface.EXTRA_MESSAGE, m.getContent());
        i.putExtra(JPushInterface.EXTRA_ALERT, m.getDescription());
        i.putExtra(JPushInterface.EXTRA_EXTRA, new JSONObject(m.getExtra()).toString());
        context.sendBroadcast(i);
    }
}
