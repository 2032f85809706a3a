// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): setup of a setting service.
package com.alibaba.sdk.android.settingservice;

import android.app.Application;
import android.content.Context;

public interface Initializer {
    Initializer setAppSecret(String appSecret);
    Initializer setApplication(Application application);
    Initializer setContext(Context context);
    Initializer setHost(String host);
    Initializer setSdkVersion(String sdkVersion);
    Initializer openHttp(boolean httpOnly);
}
