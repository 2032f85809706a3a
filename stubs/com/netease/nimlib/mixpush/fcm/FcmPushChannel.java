// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: FCM push channel.
package com.netease.nimlib.mixpush.fcm;

import com.netease.nimlib.mixpush.channel.PushChannel;

public class FcmPushChannel extends PushChannel {
    public FcmPushChannel(int type) { super(type); }

    @Override
    protected String vendorClass() { return "com.google.firebase.messaging.FirebaseMessaging"; }
}
