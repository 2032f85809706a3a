// Stand-in for the NetEase NIM SDK (com.netease.nimlib:basesdk, not served), internal: Huawei push channel.
package com.netease.nimlib.mixpush.hw;

import com.netease.nimlib.mixpush.channel.PushChannel;

public class HuaweiPushChannel extends PushChannel {
    public HuaweiPushChannel(int type) { super(type); }

    @Override
    protected String vendorClass() { return "com.huawei.hms.push.HmsMessaging"; }
}
