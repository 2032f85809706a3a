// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: Vivo push channel.
package com.netease.nimlib.mixpush.vivo;

import com.netease.nimlib.mixpush.channel.PushChannel;

public class VivoPushChannel extends PushChannel {
    public VivoPushChannel(int type) { super(type); }

    @Override
    protected String vendorClass() { return "com.vivo.push.PushClient"; }
}
