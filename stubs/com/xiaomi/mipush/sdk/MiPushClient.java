// Stand-in for Xiaomi MiPush SDK (vendor jar, not served): registration entry. No push server: registerPush gives a local token and
// delivers the register result to the app's receivers.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.UUID;

public class MiPushClient {
    public static final String COMMAND_REGISTER = "register";

    /**
     * appId and appKey are ignored and the token is made locally, where MiPush gets the regId from
     * its server.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        String token = getRegId(context);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            context.getSharedPreferences("mipush", Context.MODE_PRIVATE).edit().putString("regId", token).apply();
        }
        MiPushCommandMessage m = new MiPushCommandMessage();
        m.setCommand(COMMAND_REGISTER);
        m.setResultCode(0);
        m.setCommandArguments(Collections.singletonList(token));
        context.sendBroadcast(new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").setPackage(context.getPackageName()).putExtra("key_command", m));
    }

    public static String getRegId(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE).getString("regId", null);
    }
}
