// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): the store API the tree's cache.ConfigManager calls, over the tree's loader.ConfigStore.
package com.alibaba.sdk.android.settingservice.data;

import android.content.Context;

import com.alibaba.sdk.android.settingservice.impl.ConfigEntry;

import java.util.Map;

public class ConfigStore extends com.alibaba.sdk.android.settingservice.loader.ConfigStore {
    public ConfigStore(String appId, String sdkId) { super(appId, sdkId); }

    public Map<String, ConfigEntry> load(Context context, String service) { return loadKeys(context, service); }
    public void setAppSecret(String secret) { setSecret(secret); }
}
