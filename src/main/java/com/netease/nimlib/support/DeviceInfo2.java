/*
 * Serializes the Android Build product, device, manufacturer, brand and model fields into a JSON
 * object string.
 */
package com.netease.nimlib.support;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfo2 {

    /**
     * 构建当前设备信息
     *
     * @return 返回当前设备的信息
     */
    public static String buildDeviceInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put("PRODUCT", Build.PRODUCT);
            json.put("DEVICE", Build.DEVICE);
            json.put("MANUFACTURER", Build.MANUFACTURER);
            json.put("BRAND", Build.BRAND);
            json.put("MODEL", Build.MODEL);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
