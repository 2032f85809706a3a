/*
 * Builds the JSON strings for outgoing requests by filling a Requesthead or LogRequesthead with
 * device, system and app details and then serializing with Gson. The result is either a map
 * holding the head, the security block and the body, or a Requestbody with the head embedded as
 * its deviceInfo. The loaders change the head object passed in, and the channel value comes from
 * application meta-data through getAppMetaData.
 */
package com.solsalor.yunque.entity.transcode.request;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.solsalor.yunque.global.YunqueApp;
import com.solsalor.common.utils.DeviceHelper;
import com.solsalor.yunque.utils.common.PhoneUtil;

import java.util.Map;

public class PostRequest {

  /**
   * Returns null in four cases: the package manager is missing, com.solsalor.yunque is not found
   * (the exception is printed and swallowed), there is no meta-data bundle, or the key holds no
   * string.
   */
  public static String getAppMetaData(String key) {
    String value = null;
    try {
      // 获取到自己的ApplicationInfo对象
      PackageManager packageManager =
          YunqueApp.getApp().getApplicationContext().getPackageManager();
      if (packageManager == null) {
        return value;
      }
      ApplicationInfo applicationInfo = packageManager
              .getApplicationInfo("com.solsalor.yunque", PackageManager.GET_META_DATA);
      if (applicationInfo != null) {
        Bundle bundle = applicationInfo.metaData;
        if (bundle != null) {
          value = bundle.getString(key);
        }
      }
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return value;
  }

  /**
   * Fills the caller's head in place, then stores the three parts under the keys requesthead,
   * requestbody and requestsecurity for Gson.
   */
  public static Map<String, Object> getPostMap(Requesthead requesthead, Requestsecurity requestsecurity, Object requestbody) {
    lodingReqHead(requesthead);
    Map<String, Object> requestParams = new ArrayMap<>();
    requestParams.put("requesthead", requesthead);
    requestParams.put("requestbody", requestbody);
    requestParams.put("requestsecurity", requestsecurity);

    return requestParams;
  }

  /**
   * Always builds a new head, so callers cannot pass their own head through this overload.
   */
  public static String getPostString(String versionCode, Requestsecurity requestsecurity, Object requestbody) {
    Requesthead requesthead = new Requesthead();
    Gson gson = new Gson();
    return gson.toJson(getPostMap(requesthead, requestsecurity, requestbody));
  }

  public static void lodingLogReqHead(LogRequesthead requesthead) {
    requesthead.setDevice_brand(DeviceHelper.getDeviceBrand());
    requesthead.setDevice_model(DeviceHelper.getDeviceModel());
    requesthead.setDevice_type(2);
    requesthead.setDevice_ip(DeviceHelper.getIPAddress());
    requesthead.setApp_channel(getAppMetaData("com.solsalor.yunque.channel"));
    requesthead.setApp_mac("");
    requesthead.setChannel_type("1");
  }

  public static void lodingReqHead(Requesthead requesthead) {
    requesthead.setDevice_brand(DeviceHelper.getDeviceBrand());
    requesthead.setDevice_model(DeviceHelper.getDeviceModel());
    requesthead.setDevice_type(2);
    // Example: SDK_INT 30 stores API30.
    requesthead.setSystem_level("API" + Build.VERSION.SDK_INT);
    requesthead.setDevice_ip(DeviceHelper.getIPAddress());
    requesthead.setResolution_wh(DeviceHelper.getScreen());
    requesthead.setDevice_imei(DeviceHelper.getImei());
    requesthead.setDevice_ops(DeviceHelper.getOperatorName());
    requesthead.setDevice_net(DeviceHelper.getAPNType());
    requesthead.setApp_channel(getAppMetaData("com.solsalor.yunque.channel"));
    requesthead.setApp_version(PhoneUtil.getVersionName());
    requesthead.setApp_mac("");
    requesthead.setApp_uuid(DeviceHelper.getUuid());
  }

  /**
   * Adds no device head. A Requestbody held in a variable typed as Object lands here and not in
   * the overload below.
   */
  public static String getPostString(Object object) {
    Gson gson = new Gson();
    return gson.toJson(object);
  }

  /**
   * Replaces any deviceInfo already set, so the values gathered at this moment end up nested under
   * deviceInfo in the body's JSON.
   */
  public static String getPostString(Requestbody requestbody) {
    Requesthead requesthead = new Requesthead();
    lodingReqHead(requesthead);
    requestbody.setDeviceInfo(requesthead);
    Gson gson = new Gson();
    return gson.toJson(requestbody);
  }
}
