// Stand-in for Xiaomi MiPush SDK (vendor jar, not served): base receiver of MiPush callbacks. The broadcast carries the message under
// "key_message" (MiPushMessage) or "key_command" (MiPushCommandMessage) with "message_type".
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {}
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {}
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {}
    public void onCommandResult(Context context, MiPushCommandMessage message) {}
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {}

    /**
     * This stub calls the handlers itself, on the receiving thread, straight from the intent's
     * extras; MiPush's own receiver hands the intent to its message-handling service, which then
     * calls them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Object cmd = intent.getSerializableExtra("key_command");
        if (cmd instanceof MiPushCommandMessage) {
            MiPushCommandMessage c = (MiPushCommandMessage) cmd;
            if (MiPushClient.COMMAND_REGISTER.equals(c.getCommand())) onReceiveRegisterResult(context, c);
            onCommandResult(context, c);
            return;
        }
        Object msg = intent.getSerializableExtra("key_message");
        if (!(msg instanceof MiPushMessage)) return;
        MiPushMessage m = (MiPushMessage) msg;
        switch (intent.getIntExtra("message_type", 0)) {
            case 1: onNotificationMessageClicked(context, m); break;
            case 2: onNotificationMessageArrived(context, m); break;
            default: onReceivePassThroughMessage(context, m);
        }
    }
}
