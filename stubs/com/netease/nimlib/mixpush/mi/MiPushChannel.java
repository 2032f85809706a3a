// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: Xiaomi push channel.
package com.netease.nimlib.mixpush.mi;

import com.netease.nimlib.mixpush.channel.PushChannel;

public class MiPushChannel extends PushChannel {
    public MiPushChannel(int type) { super(type); }

    @Override
    protected String vendorClass() { return "com.xiaomi.mipush.sdk.MiPushClient"; }
}
