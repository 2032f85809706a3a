// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: Meizu push channel.
package com.netease.nimlib.mixpush.mz;

import com.netease.nimlib.mixpush.channel.PushChannel;

public class MeizuPushChannel extends PushChannel {
    public MeizuPushChannel(int type) { super(type); }

    @Override
    protected String vendorClass() { return "com.meizu.cloud.pushsdk.PushManager"; }
}
