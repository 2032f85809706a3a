/*
 * Serializes the device's build identifiers (product, device, manufacturer, brand and model) into
 * a JSON string, optionally adding the Play services state reported by FcmUtil.
 */
package com.netease.nimlib.mixpush;

import android.os.Build;

import com.netease.nimlib.mixpush.fcm.FcmUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息工具
 */
public final class DeviceInfo2 {
    /**
     * 构建设备信息
     *
     * @param buildPlayServiceInfo 构建Google Play服务信息
     * @return 设备信息
     */
    public static final String buildDeviceInfo(boolean buildPlayServiceInfo) {
        JSONObject deviceJson = new JSONObject();
        try {
            deviceJson.put("PRODUCT", Build.PRODUCT);
            deviceJson.put("DEVICE", Build.DEVICE);
            deviceJson.put("MANUFACTURER", Build.MANUFACTURER);
            deviceJson.put("BRAND", Build.BRAND);
            deviceJson.put("MODEL", Build.MODEL);
            // When the flag is false the GOOGLE_PLAY_SERVICE key is left out entirely rather than
            // set to an empty value.
            if (buildPlayServiceInfo) {
                deviceJson.put("GOOGLE_PLAY_SERVICE", FcmUtil.getPlayServiceState());
            }
        } catch (JSONException e) {
            // A JSONException is only printed, so the caller still gets whatever keys were put
            // before the failure.
            e.printStackTrace();
        }
        return deviceJson.toString();
    }
}
