// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: OPPO push channel.
package com.netease.nimlib.mixpush.oppo;

import com.netease.nimlib.mixpush.channel.PushChannel;

public class OppoPushChannel extends PushChannel {
    public OppoPushChannel(int type) { super(type); }

    @Override
    protected String vendorClass() { return "com.heytap.msp.push.HeytapPushManager"; }
}
