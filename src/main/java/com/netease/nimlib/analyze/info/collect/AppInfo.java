/*
 * Holds an app's id, name and version, set once through the constructor, and turns them into a
 * JSONObject with snake_case keys or into a readable string.
 */
package com.netease.nimlib.analyze.info.collect;

import com.netease.nimlib.analyze.info.JsonInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录app信息
 */
public final class AppInfo implements JsonInfo {
    /**
     * 应用id
     */
    private String appId;

    /**
     * 应用名称
     */
    private String appName;

    /**
     * 应用版本
     */
    private String appVersion;

    /**
     * Package-private, so only classes in this package can create one.
     */
    AppInfo(String appId, String appName, String appVersion) {
        this.appId = appId;
        this.appName = appName;
        this.appVersion = appVersion;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        // A JSONException is only printed, so the caller still gets the object with whatever keys
        // were put before it. A null field leaves its key out, because put with a null value
        // removes that mapping.
        try {
            // app id
            json.put("app_id", appId);
            // app name
            json.put("app_name", appName);
            // app version
            json.put("app_version", appVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public final String toString() {
        return "AppInfo{" +
                "appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }
}
