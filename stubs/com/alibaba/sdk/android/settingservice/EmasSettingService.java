// Stand-in for Alibaba EMAS SDK (com.aliyun.ams ha/apm/crash/tlog, not served; the tree holds partial copies): remote settings of one app key; getInstance gives the shared
// service of the implementation copied into the tree (impl.SettingServiceImpl via impl.LifecycleRefresher).
package com.alibaba.sdk.android.settingservice;

import com.alibaba.sdk.android.settingservice.impl.LifecycleRefresher;

public abstract class EmasSettingService implements Initializer, PreLoader {
    public static EmasSettingService getInstance(String appKey, String appSecret) {
        return LifecycleRefresher.getInstance().getOrCreate(appKey, appSecret);
    }

    public abstract boolean getBoolean(String key);
    public abstract boolean getBoolean(String key, boolean defaultValue);
    public abstract double getDouble(String key);
    public abstract double getDouble(String key, double defaultValue);
    public abstract float getFloat(String key);
    public abstract float getFloat(String key, float defaultValue);
    public abstract int getInt(String key);
    public abstract int getInt(String key, int defaultValue);
    public abstract long getLong(String key);
    public abstract long getLong(String key, long defaultValue);
    public abstract String getString(String key);
    public abstract String getString(String key, String defaultValue);
    public abstract <T> T getObject(String key, Class<T> clazz);
    public abstract <T> T getObject(String key, Class<T> clazz, T defaultValue);
    public abstract <T> T getObject(String key, Class<T> clazz, T defaultValue, boolean persist);
    public abstract <T> void getObject(String key, Class<T> clazz, SettingCallback<T> callback);
}
