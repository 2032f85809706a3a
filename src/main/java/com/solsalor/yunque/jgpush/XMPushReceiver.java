/*
 * Receives Xiaomi push callbacks and hands each one to a JPush Xiaomi plugin receiver, which then
 * handles registration, pass-through messages, clicks and command results. Only notification
 * arrival branches: when the NIM checker identifies the payload as an IM push, the arrival is
 * logged locally and not forwarded; any other arrival goes to the plugin.
 */
package com.solsalor.yunque.jgpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.netease.nimlib.mixpush.PushPayloadChecker;
import com.netease.nimlib.sdk.mixpush.MiPushMessageReceiver;
import com.solsalor.autobi.SaveLogUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class XMPushReceiver extends MiPushMessageReceiver {

    /**
     * This single plugin instance, created with each receiver object, is the only state, and every
     * forwarded callback goes through it.
     */
    final PluginXiaomiPlatformsReceiver receiver = new PluginXiaomiPlatformsReceiver();

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        receiver.onReceiveRegisterResult(context, message);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        receiver.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Log.e("小米通知到达","XMPushReceiver：onNotificationMessageArrived");
        //如果该通知是IM消息
        if(PushPayloadChecker.isNimPush(message.getExtra())){
            Log.e("小米通知到达","XMPushReceiver：onNotificationMessageArrived--该通知是IM消息");
            // String concatenation writes a null message id or title as the text "null".
            SaveLogUtil.saveLog(getClass().getSimpleName(), "ACTION_ACTIVITY_CREATE", "","002#003000#" + message.getMessageId()+"#"+message.getTitle());
        }else {
            Log.e("小米通知到达","XMPushReceiver：onNotificationMessageArrived---该通知是非IM消息");
            receiver.onNotificationMessageArrived(context, message);
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // Clicks are forwarded even for IM pushes, unlike arrivals.
        receiver.onNotificationMessageClicked(context, message);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        receiver.onCommandResult(context, message);
    }
}
