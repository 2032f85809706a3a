package com.alibaba.sdk.android.settingservice.loader;

import android.content.Context;

import com.alibaba.sdk.android.settingservice.impl.ConfigEntry;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 *
 * 配置加载抽象类
 */
public abstract class ConfigLoader {

    protected String appId;
    protected String sdkId;
    /**
     * Null until setSecret is called; ConfigStore then refuses to load or save, and ConfigFetcher
     * signs requests with it.
     */
    protected String secret;

    /**
     * 构造方法
     */
    public ConfigLoader(String appId, String sdkId) {
        this.appId = appId;
        this.sdkId = sdkId;
    }

    /**
     * 加载方法
     * @param context 上下文
     * @param services 要查询的service集合
     * @return 配置
     */
    public abstract Map<String, ConfigEntry> load(Context context, Set<String> services);

    /**
     * 加载配置
     * @param context 上下文
     * @param services 要查询的service集合
     * @return 配置
     */
    public Map<String, ConfigEntry> loadKeys(Context context, String... services) {
        // Returns null without calling load, unlike passing a null set to load, which in
        // ConfigStore returns everything.
        if (services == null || services.length <= 0) {
            return null;
        }
        Set<String> keys = new HashSet<String>();
        // Duplicate names collapse into one key.
        Collections.addAll(keys, services);
        return load(context, keys);
    }

    /**
     * 设置用于加解密的密钥
     * @param secret secret
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }
}
