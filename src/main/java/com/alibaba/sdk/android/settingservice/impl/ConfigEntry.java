/*
 * Holds one service's config object with its ttl and start time, and converts it to and from JSON;
 * ConfigManager and SettingServiceImpl treat a ttl of 0 as never expiring.
 */
package com.alibaba.sdk.android.settingservice.impl;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigEntry {
    String service;
    public long ttl = 0;
    public JSONObject conf;
    public long startTime = 0;
    private int version;
    public ConfigEntry(String service, int version) {
        this.service = service;
        this.version=version;
    }

    /**
     * A missing ttl or startTime reads as 0, a missing service yields null, and every parsed entry
     * gets version 1.
     */
    public static ConfigEntry fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        String service = json.optString("service");
        long ttl = json.optLong("ttl");
        JSONObject conf = json.optJSONObject("conf");
        long startTime = json.optLong("startTime");

        if (TextUtils.isEmpty(service)) {
            return null;
        }

        ConfigEntry entry = new ConfigEntry(service,1);
        entry.ttl = ttl;
        entry.conf = conf;
        entry.startTime = startTime;

        return entry;
    }

    public String getService() {
        return service;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Returns null without conf or service. Version is never written, and startTime only when
     * positive, so a round trip through fromJson gives version 1 and, for a non-positive
     * startTime, 0.
     */
    public JSONObject toJson() {
        if (conf == null || TextUtils.isEmpty(service)) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("service", service);
            json.put("ttl", ttl);
            json.put("conf", conf);
            if (startTime > 0)
                json.put("startTime", startTime);
        } catch (JSONException e) {
            return null;
        }
        return json;
    }
}
