// Stand-in for Alibaba EMAS HA (com.aliyun.ams:alicloud-android-ha-adapter, not served; the tree holds partial copies): what plugins are started with.
package com.alibaba.ha.protocol;

import android.app.Application;
import android.content.Context;

public class StartParams {
    public Application application;
    public Context context;
    public String appId;
    public String appKey;
    public String appSecret;
    public String appVersion;
    public String channel;
    public String userNick;
    public String rsaPublicKey;
    public String noCollectionDataType;
    public boolean debug;
}
