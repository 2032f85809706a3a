// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): the fetcher API the tree's cache.ConfigManager calls, over the tree's loader.ConfigFetcher.
package com.alibaba.sdk.android.settingservice.data;

import android.content.Context;

import com.alibaba.sdk.android.settingservice.impl.ConfigEntry;

import java.util.Map;
import java.util.Set;

public class ConfigFetcher extends com.alibaba.sdk.android.settingservice.loader.ConfigFetcher {
    public ConfigFetcher(String appId, String sdkId) { super(appId, sdkId); }

    public Map<String, ConfigEntry> fetch(Context context, Set<String> services) { return load(context, services); }
    public void setHttpEnabled(boolean enabled) { setUseHttp(enabled); }
    public void setAppSecret(String secret) { setSecret(secret); }
}
